/*
 * Pairs a list of measurements with an optional appliance and writes both to a parcel. The list
 * size comes first, then each measurement's fields inline, then the flagged appliance.
 */
package app.appliance;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import app.parcel.ParcelCreator;
import kotlin.jvm.internal.Intrinsics;

public final class ReadingList implements Parcelable {

    public static final Parcelable.Creator<ReadingList> CREATOR;
    public final List<Measurement> readings;
    public final Appliance appliance;

    static {
        CREATOR = new ParcelCreator(10);
    }

    public ReadingList(final List<Measurement> readings, final Appliance appliance) {
        super();
        this.readings = readings;
        this.appliance = appliance;
    }

    /** The logger configuration, as the report viewer reads it. */
    public final Appliance getConfig() {
        return appliance;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(final Parcel out, final int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // The count tells a reader how many measurements follow. A null list throws
        // NullPointerException here, and a null element throws in the loop, since elements carry
        // no flag.
        out.writeInt(this.readings.size());
        for (final Measurement measurement : (Iterable<Measurement>) this.readings) {
            measurement.writeToParcel(out, flags);
        }
        Appliance appliance = this.appliance;
        if (appliance == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            appliance.writeToParcel(out, flags);
        }
    }
}
