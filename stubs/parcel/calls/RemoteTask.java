// Stand-in for the measurement client's queued remote call (its abstract runnable) under the name
// parcel/calls/ParcelWriteCall extends (parcel.calls.RemoteTask): stamped with the time it was made, it runs
// the remote call; a failed call is logged when reportErrors is set.
package parcel.calls;

import android.os.RemoteException;
import android.util.Log;

public abstract class RemoteTask implements Runnable {
    public final long timestamp = System.currentTimeMillis();
    public final ServiceClient client;
    public final boolean reportErrors;

    public RemoteTask(ServiceClient client, boolean reportErrors) {
        this.client = client;
        this.reportErrors = reportErrors;
    }

    public abstract void runRemote() throws RemoteException;

    @Override
    public void run() {
        try {
            runRemote();
        } catch (RemoteException | RuntimeException e) {
            if (reportErrors) {
                Log.w("RemoteTask", "remote call failed", e);
            }
        }
    }
}
