/*
 * Holds one appliance's logger configuration as immutable public fields and writes it into an
 * Android Parcel. Either constructor fills every field, and the shorter one leaves region, colour,
 * notes, warranty and applianceType null. Getters expose some fields under other names.
 * writeToParcel writes the fields in a fixed order: strings go straight through writeString, while
 * each boxed number, ValuePair and the type is preceded by an int flag, 0 for absent and 1 for
 * present.
 */
package app.appliance;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelCreator;
import kotlin.jvm.internal.Intrinsics;

public final class Appliance implements Parcelable {

    public static final Parcelable.Creator<Appliance> CREATOR;

    public final  ApplianceType applianceType;
    public  final String modelNumber;
    public final  String category;
    public final  String brand;
    public  final String region;
    public final  String serialNumber;
    public final  String colour;

    public final  String notes;
    public  final String warranty;

    public  final Float ratedTemperature;
    public  final Float minTemperature;
    public  final Integer maxTemperature;

    public  final Integer defrostInterval;
    public  final Integer energyRating;
    public final  Integer capacity;
    public final  ValuePair primaryPower;
    public final  ValuePair secondaryPower;
    public final  boolean certified;

    static {
        CREATOR = new ParcelCreator(9);
    }

    public Appliance(final String modelNumber, final String serialNumber, final String brand, final Float minTemperature, final Integer maxTemperature, final Integer defrostInterval, final Float ratedTemperature, final Integer energyRating, final Integer capacity, final String category, final ValuePair primaryPower, final ValuePair secondaryPower, final boolean certified) {
        // Passes null for the five trailing fields: region, colour, notes, warranty and
        // applianceType.
        this( modelNumber, serialNumber, brand, minTemperature, maxTemperature,  defrostInterval,  ratedTemperature,  energyRating,  capacity,  category,
 primaryPower,  secondaryPower,  certified,null,null,null,null, null);
    }

    public Appliance(final String modelNumber, final String serialNumber, final String brand, final Float minTemperature, final Integer maxTemperature, final Integer defrostInterval, final Float ratedTemperature, final Integer energyRating, final Integer capacity, final String category, final ValuePair primaryPower, final ValuePair secondaryPower, final boolean certified, final String region, final String region2, final String notes, final String warranty , final ApplianceType applianceType ) {
        super();
        this.modelNumber = modelNumber;
        this.serialNumber = serialNumber;
        this.brand = brand;
        this.minTemperature = minTemperature;
        this.maxTemperature = maxTemperature;
        this.defrostInterval = defrostInterval;
        this.ratedTemperature = ratedTemperature;
        this.energyRating = energyRating;
        this.capacity = capacity;
        this.category = category;
        this.primaryPower = primaryPower;
        this.secondaryPower = secondaryPower;
        this.certified = certified;
        this.region= region;
        // The region2 argument fills colour, which is written to the parcel right after region.
        this.colour = region2;
        this.notes = notes;
        this.warranty= warranty;
        this.applianceType = applianceType;
    }

    /** The logger configuration under the names the report viewer reads it by. */
    public final String getPqsCode() {
        return serialNumber;
    }

    public final String getDeviceType() {
        return modelNumber;
    }

    /**
     * The upper alarm is secondaryPower and the lower alarm is primaryPower, so swapping those two
     * constructor arguments swaps the alarms.
     */
    public final ValuePair getUpperAlarm() {
        return secondaryPower;
    }

    public final ValuePair getLowerAlarm() {
        return primaryPower;
    }

    /**
     * Whether readings are in Fahrenheit comes from the certified flag passed to the constructor.
     */
    public final boolean isFahrenheit() {
        return certified;
    }



    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(final Parcel out, final int flags) {
        // A null out throws NullPointerException here, because checkNotNullParameter is Kotlin's
        // non-null guard.
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.modelNumber);
        out.writeString(this.serialNumber);
        out.writeString(this.brand);
        // For a nullable number the flag comes first. A null minTemperature writes just 0, while
        // 4.5f writes 1 and then 4.5f, so a reader must check the flag before reading a value.
        if (this.minTemperature == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeFloat(this.minTemperature);
        }
        if (this.maxTemperature == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(this.maxTemperature);
        }
        if (this.defrostInterval == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(this.defrostInterval);
        }
        if (this.ratedTemperature == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeFloat(this.ratedTemperature);
        }
        if (this.energyRating == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(this.energyRating);
        }
        if (this.capacity == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(this.capacity);
        }

        // category is a string, so it is written without a flag, between capacity and
        // primaryPower.
        out.writeString(this.category);
        if (this.primaryPower == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            // The pair writes its own flagged fields inline, directly after this presence flag.
            this.primaryPower.writeToParcel(out, flags);
        }
        if (this.secondaryPower == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            this.secondaryPower.writeToParcel(out, flags);
        }

        // The boolean is stored as an int: true becomes 1 and false becomes 0.
        out.writeInt(this.certified ? 1 : 0);
        out.writeString(this.region);
        out.writeString(this.colour);
        out.writeString(this.notes);
        out.writeString(this.warranty);
        if (this.applianceType == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            // Only the constant name is written, and aliases resolve to it. ApplianceType.RF is
            // Refrigerator, so it is written as "Refrigerator".
            out.writeString(this.applianceType.name());
        }

    }
}
