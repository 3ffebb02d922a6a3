// Stand-in for the GMS base binder proxy (com.google.android.gms.internal.*.zza) under the name
// app/ipc/RemoteServiceProxy extends: keeps the remote binder and its interface descriptor.
package app.binder;

import android.os.IBinder;
import android.os.IInterface;

public class BaseBinderProxy implements IInterface {
    private final IBinder remote;
    public final String descriptor;

    public BaseBinderProxy(IBinder remote, String descriptor, int kind) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
