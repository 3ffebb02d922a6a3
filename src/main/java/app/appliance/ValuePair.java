/*
 * Holds an optional double and an optional integer count, which the getters expose as a
 * temperature and a duration in minutes. writeToParcel writes both with presence flags.
 */
package app.appliance;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelCreator;
import kotlin.jvm.internal.Intrinsics;

public final class ValuePair implements Parcelable {

    public static final Parcelable.Creator<ValuePair> CREATOR;
    public final Double value;
    public final Integer count;

    static {
        CREATOR = new ParcelCreator(8);
    }

    public ValuePair(final Double value, final Integer count) {
        super();
        this.value = value;
        this.count = count;
    }

    /** An alarm's limit and its delay, as the report viewer reads them. */
    public final Double getTemperature() {
        return value;
    }

    /**
     * The duration in minutes is the count field, returned unchanged.
     */
    public final Integer getDurationMinutes() {
        return count;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(final Parcel out, final int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // value is written first: null writes 0, and 8.0 writes 1 and then 8.0. count follows in
        // the same way.
        if (this.value == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeDouble(this.value);
        }

        if (this.count == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(this.count);
        }
    }
}
