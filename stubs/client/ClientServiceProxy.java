// Stand-in for a Play services service proxy under the name app/sync/ContactsDao gives (client.ClientServiceProxy):
// the binder.BaseProxy stand-in (its descriptor and one-way transact) for a given service.
package client;

import android.os.IBinder;

import binder.BaseProxy;

public final class ClientServiceProxy extends BaseProxy {
    public ClientServiceProxy(IBinder remote, String descriptor) {
        super(remote, descriptor);
    }
}
