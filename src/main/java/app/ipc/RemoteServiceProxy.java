/*
 * Implements RemoteService by extending BaseBinderProxy, passing the IBinder, string and int to
 * its constructor unchanged, and adds no members of its own.
 */
package app.ipc;

import app.binder.BaseBinderProxy;

import android.os.IBinder;

public final class RemoteServiceProxy extends BaseBinderProxy implements RemoteService {
    public RemoteServiceProxy(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }
}
