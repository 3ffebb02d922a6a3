// Stand-in for Play services' LocationRequestUpdateData (zzei) under the name ServiceAdapter uses
// (location.UpdateRequest): the operation and the binders it carries.
package location;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public final class UpdateRequest implements Parcelable {
    public final int operation;
    public final IBinder callback;
    public final IBinder resultCallback;

    public UpdateRequest(int operation, Object request, IBinder listener, IBinder callback, Object pendingIntent,
            IBinder resultCallback, String tag) {
        this.operation = operation;
        this.callback = callback;
        this.resultCallback = resultCallback;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(operation);
        out.writeStrongBinder(callback);
        out.writeStrongBinder(resultCallback);
    }
}
