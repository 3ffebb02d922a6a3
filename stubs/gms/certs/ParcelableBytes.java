// Stand-in for the Play services parcelable that gms/certs/CertificateWrapper extends: a byte array written
// to and read from a Parcel.
package gms.certs;

import android.os.Parcel;
import android.os.Parcelable;

public class ParcelableBytes implements Parcelable {
    public static final Parcelable.Creator<ParcelableBytes> CREATOR = new Parcelable.Creator<ParcelableBytes>() {
        @Override
        public ParcelableBytes createFromParcel(Parcel source) {
            return new ParcelableBytes(source.createByteArray());
        }

        @Override
        public ParcelableBytes[] newArray(int size) {
            return new ParcelableBytes[size];
        }
    };

    public final byte[] bytes;
    public Parcelable.Creator<ParcelableBytes> creator;

    public ParcelableBytes(byte[] bytes) {
        this.bytes = bytes;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByteArray(bytes);
    }
}
