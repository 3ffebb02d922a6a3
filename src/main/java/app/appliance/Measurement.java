/*
 * Carries one reading: a required date, optional Celsius and Fahrenheit values, optional expiry
 * and recorded dates, a weight, two optional timed values and an optional status. writeToParcel
 * writes them in field order. hasPrimary and hasSecondary report whether each timed value is
 * usable, meaning it exists and has a timestamp.
 */
package app.appliance;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

import app.parcel.ParcelCreator;
import kotlin.jvm.internal.Intrinsics;

public final class Measurement implements Parcelable {

    public static final Parcelable.Creator<Measurement> CREATOR;
    public final Date date;
    public final Double celsius;
    public final Date expiryDate;
    public final Double fahrenheit;
    public final Date recordedDate;
    public final double weight;
    public final TimedValue primary;
    public final TimedValue secondary;
    public final Integer status;

    static {

        CREATOR = new ParcelCreator(11);
    }

    public Measurement(final Date date, final Double celsius, final Date expiryDate, final Double fahrenheit, final Date recordedDate, final double weight, final TimedValue primary, final TimedValue secondary, final Integer status) {
        super();
        // date is the only argument checked, and a null date throws NullPointerException here.
        Intrinsics.checkNotNullParameter(date, "date");
        this.date = date;
        this.celsius = celsius;
        this.expiryDate = expiryDate;
        this.fahrenheit = fahrenheit;
        this.recordedDate = recordedDate;
        this.weight = weight;
        this.primary = primary;
        this.secondary = secondary;
        this.status = status;
    }

    public final boolean hasPrimary() {
        // A TimedValue that has a temperature but no timestamp counts as absent.
        return primary != null && primary.timestamp != null;
    }

    public final boolean hasSecondary() {
        return secondary != null && secondary.timestamp != null;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(final Parcel out, final int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // Dates are written through writeSerializable with no presence flag, unlike the boxed
        // numbers.
        out.writeSerializable(this.date);
        if (this.celsius == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeDouble(this.celsius);
        }
        out.writeSerializable(this.expiryDate);
        if (this.fahrenheit == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeDouble(this.fahrenheit);
        }
        out.writeSerializable(this.recordedDate);
        // weight is a primitive double, so it is always written and has no flag.
        out.writeDouble(this.weight);
        if (this.primary == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            this.primary.writeToParcel(out, flags);
        }
        if (this.secondary == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            this.secondary.writeToParcel(out, flags);
        }
        // status is written last: null writes 0, and 3 writes 1 and then 3.
        if (this.status == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(this.status);
        }
    }
}
