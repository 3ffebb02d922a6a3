// Stand-in for the measurement event listener's binder stub under the name parcel/calls/ParcelWriteCall gives it
// (parcel.calls.ListenerStub): a local binder that is its own interface.
package parcel.calls;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public class ListenerStub extends Binder implements IInterface {
    @Override
    public IBinder asBinder() {
        return this;
    }
}
