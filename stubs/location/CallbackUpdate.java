// Stand-in for Play services' LocationReceiver-style removal request (zzdb) under the name ServiceAdapter uses
// (location.CallbackUpdate): the operation, the callback binder and its tag.
package location;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public final class CallbackUpdate implements Parcelable {
    public final int operation;
    public final Object request;
    public final IBinder callback;
    public final Object pendingIntent;
    public final String tag;

    public CallbackUpdate(int operation, Object request, IBinder callback, Object pendingIntent, String tag) {
        this.operation = operation;
        this.request = request;
        this.callback = callback;
        this.pendingIntent = pendingIntent;
        this.tag = tag;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(operation);
        out.writeStrongBinder(callback);
        out.writeString(tag);
    }
}
