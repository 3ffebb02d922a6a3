// Stand-in for Play services' AbstractSafeParcelable under the name app/encoding2/ParcelableStringHolder
// extends.
package app.parcel;

import android.os.Parcelable;

public abstract class ParcelableBase implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }
}
