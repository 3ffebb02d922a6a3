// Stand-in for Play services' parcel codec (writeStrongInterface) under the name parcel/calls/ParcelWriteCall
// calls (parcel.calls.ParcelWriter.writeBinder): the interface's binder, or null.
package parcel.calls;

import android.os.IInterface;
import android.os.Parcel;

public final class ParcelWriter {
    private ParcelWriter() {
    }

    public static void writeBinder(Parcel parcel, IInterface value) {
        parcel.writeStrongBinder(value == null ? null : value.asBinder());
    }
}
