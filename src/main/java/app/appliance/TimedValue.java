/*
 * Pairs an optional integer temperature with an optional timestamp and writes them to a parcel in
 * that order.
 */
package app.appliance;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

import app.parcel.ParcelCreator;
import kotlin.jvm.internal.Intrinsics;

public final class TimedValue implements Parcelable {

    public static final Parcelable.Creator<TimedValue> CREATOR;
    public final Date timestamp;
    public final Integer temperature;

    static {
        CREATOR = new ParcelCreator(7);
    }

    /**
     * The arguments take temperature first and timestamp second, the reverse of the field
     * declarations.
     */
    public TimedValue(final Integer temperature, final Date timestamp) {
        super();
        this.temperature = temperature;
        this.timestamp = timestamp;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(final Parcel out, final int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // The temperature gets a 0 or 1 presence flag, and the timestamp follows through
        // writeSerializable without one.
        if (this.temperature == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(this.temperature);
        }
        out.writeSerializable(this.timestamp);
    }
}
