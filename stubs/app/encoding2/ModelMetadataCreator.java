// Stand-in for Play services' generated safe-parcel creator of app/encoding2/ModelMetadataParcel (kind 6): reads the
// model's name, version, path, labels path and checksum (ids 1 to 5) and its input and output specs (6, 7) with the
// real SafeParcelReader.
package app.encoding2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ModelMetadataCreator implements Parcelable.Creator<ModelMetadataParcel> {
    public final int kind;

    public ModelMetadataCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public ModelMetadataParcel createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String[] texts = new String[5];
        TensorSpec[] specs = new TensorSpec[2];
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int id = SafeParcelReader.getFieldId(header);
            if (id >= 1 && id <= 5) {
                texts[id - 1] = SafeParcelReader.createString(parcel, header);
            } else if (id == 6 || id == 7) {
                specs[id - 6] = SafeParcelReader.createParcelable(parcel, header, TensorSpec.CREATOR);
            } else {
                SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new ModelMetadataParcel(texts[0], texts[1], texts[2], texts[3], texts[4], specs[0], specs[1]);
    }

    @Override
    public ModelMetadataParcel[] newArray(int size) {
        return new ModelMetadataParcel[size];
    }
}
