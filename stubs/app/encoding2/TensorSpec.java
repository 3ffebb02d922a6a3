// Stand-in for ML Kit's tensor description parcel that app/encoding2/ModelMetadataParcel holds for a model's input
// and output (the first commit holds nothing of it, so it carries no field: an empty safe-parcel object).
package app.encoding2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import parcels.AbstractParcelable;

public final class TensorSpec extends AbstractParcelable {
    public static final Parcelable.Creator<TensorSpec> CREATOR = new Parcelable.Creator<TensorSpec>() {
        @Override
        public TensorSpec createFromParcel(Parcel parcel) {
            int end = SafeParcelReader.validateObjectHeader(parcel);
            while (parcel.dataPosition() < end) {
                SafeParcelReader.skipUnknownField(parcel, SafeParcelReader.readHeader(parcel));
            }
            SafeParcelReader.ensureAtEnd(parcel, end);
            return new TensorSpec();
        }

        @Override
        public TensorSpec[] newArray(int size) {
            return new TensorSpec[size];
        }
    };

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        ParcelWriter.endHeader(parcel, ParcelWriter.beginHeader(parcel, 20293));
    }
}
