// Stand-in for Play services' parcel helper (zzc) under the name app/sync/ContactsDao gives (binder.ParcelWriter):
// a binder written as a strong binder, a parcelable as location.ParcelWriter writes it.
package binder;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelWriter {
    private ParcelWriter() {
    }

    public static void writeBinder(Parcel parcel, IBinder binder) {
        parcel.writeStrongBinder(binder);
    }

    public static void writeParcelable(Parcel parcel, Parcelable value) {
        location.ParcelWriter.writeTyped(parcel, value);
    }
}
