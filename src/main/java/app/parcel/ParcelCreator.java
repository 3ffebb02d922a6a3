/*
 * Rebuilds the report-viewer models from a Parcel. The kind chosen at construction fixes both the
 * type that createFromParcel builds and the array type that newArray makes. Each case must read
 * fields in exactly the order the matching writeToParcel wrote them. A nullable field is stored as
 * an int presence flag (0 means null), followed by the value only when the flag is nonzero. Nested
 * models are read inline through their own CREATOR, so one stream can hold a whole ReadingList
 * with its Measurements, TimedValues, Appliance and ValuePairs.
 */
package app.parcel;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

import app.appliance.Appliance;
import app.appliance.ApplianceType;
import app.appliance.Measurement;
import app.appliance.ReadingList;
import app.appliance.TimedValue;
import app.appliance.ValuePair;

import barcode.result.BarcodeResult;

import java.util.ArrayList;
import java.util.Date;

/**
 * The Parcelable.Creator of the report-viewer models, one kind each, reading what their writeToParcel
 * writes: 7 TimedValue, 8 ValuePair, 9 Appliance, 10 ReadingList, 11 Measurement, 12 BarcodeResult.
 */
public final class ParcelCreator implements Parcelable.Creator {
    /**
     * Any value other than 7 to 12 makes both methods throw IllegalArgumentException.
     */
    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel in) {
        switch (kind) {
            case 7:
                // A flag of 1 followed by 42 gives a count of 42, and a flag of 0 gives null with
                // no int read after it. The Date always follows, with no flag.
                return new TimedValue(in.readInt() == 0 ? null : in.readInt(), (Date) in.readSerializable());
            case 8: {
                // The Double is read into a local, so it comes off the stream before the second
                // field's flag, in write order.
                Double value = in.readInt() == 0 ? null : in.readDouble();
                return new ValuePair(value, in.readInt() == 0 ? null : in.readInt());
            }
            case 9: {
                String modelNumber = in.readString();
                String serialNumber = in.readString();
                String brand = in.readString();
                Float minTemperature = in.readInt() == 0 ? null : in.readFloat();
                Integer maxTemperature = in.readInt() == 0 ? null : in.readInt();
                Integer defrostInterval = in.readInt() == 0 ? null : in.readInt();
                Float ratedTemperature = in.readInt() == 0 ? null : in.readFloat();
                Integer energyRating = in.readInt() == 0 ? null : in.readInt();
                Integer capacity = in.readInt() == 0 ? null : in.readInt();
                String category = in.readString();
                // Each power pair has its own presence flag and is then read inline by ValuePair's
                // creator, not by readParcelable, so the stream holds no class name for it.
                ValuePair primaryPower = in.readInt() == 0 ? null : ValuePair.CREATOR.createFromParcel(in);
                ValuePair secondaryPower = in.readInt() == 0 ? null : ValuePair.CREATOR.createFromParcel(in);
                // Stored as an int: any nonzero value means true.
                boolean certified = in.readInt() != 0;
                String region = in.readString();
                String colour = in.readString();
                String notes = in.readString();
                String warranty = in.readString();
                // The type is stored by enum name after its flag, and valueOf throws for a name
                // the enum does not have.
                ApplianceType type = in.readInt() == 0 ? null : ApplianceType.valueOf(in.readString());
                return new Appliance(modelNumber, serialNumber, brand, minTemperature, maxTemperature, defrostInterval,
                        ratedTemperature, energyRating, capacity, category, primaryPower, secondaryPower, certified,
                        region, colour, notes, warranty, type);
            }
            case 10: {
                // The count comes first, then exactly that many Measurements. A count of 0 gives
                // an empty list.
                int size = in.readInt();
                ArrayList<Measurement> readings = new ArrayList<>(size);
                for (int i = 0; i < size; i++) {
                    readings.add(Measurement.CREATOR.createFromParcel(in));
                }
                // The appliance follows the whole list, behind its own presence flag.
                return new ReadingList(readings, in.readInt() == 0 ? null : Appliance.CREATOR.createFromParcel(in));
            }
            case 11: {
                Date date = (Date) in.readSerializable();
                Double celsius = in.readInt() == 0 ? null : in.readDouble();
                Date expiryDate = (Date) in.readSerializable();
                Double fahrenheit = in.readInt() == 0 ? null : in.readDouble();
                Date recordedDate = (Date) in.readSerializable();
                // Weight is a primitive double with no presence flag.
                double weight = in.readDouble();
                TimedValue primary = in.readInt() == 0 ? null : TimedValue.CREATOR.createFromParcel(in);
                TimedValue secondary = in.readInt() == 0 ? null : TimedValue.CREATOR.createFromParcel(in);
                // The last argument, the event count, is a flagged int read after both alarm
                // values.
                return new Measurement(date, celsius, expiryDate, fahrenheit, recordedDate, weight, primary, secondary,
                        in.readInt() == 0 ? null : in.readInt());
            }
            case 12: {
                ArrayList<String> barcodes = in.createStringArrayList();
                // The barcode strings are read before the bitmap, which is unparcelled with
                // Bitmap's class loader.
                return new BarcodeResult(barcodes, in.readParcelable(Bitmap.class.getClassLoader()));
            }
            default:
                throw new IllegalArgumentException("No parcel kind " + kind);
        }
    }

    @Override
    public final Object[] newArray(int size) {
        switch (kind) {
            case 7:
                return new TimedValue[size];
            case 8:
                return new ValuePair[size];
            case 9:
                return new Appliance[size];
            case 10:
                return new ReadingList[size];
            case 11:
                return new Measurement[size];
            case 12:
                return new BarcodeResult[size];
            default:
                throw new IllegalArgumentException("No parcel kind " + kind);
        }
    }
}
