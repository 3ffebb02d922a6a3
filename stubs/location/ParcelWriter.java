// Stand-in for Play services' zzc.zzd (write a typed parcelable) under the name ServiceAdapter uses
// (location.ParcelWriter).
package location;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelWriter {
    public static void writeTyped(Parcel parcel, Parcelable value) {
        if (value == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            value.writeToParcel(parcel, 0);
        }
    }
}
