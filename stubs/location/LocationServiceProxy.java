// Stand-in for Play services' location service proxy (zzam) under the name ServiceAdapter uses
// (location.LocationServiceProxy).
package location;

import android.os.IBinder;

import binder.BaseProxy;

public final class LocationServiceProxy extends BaseProxy {
    public LocationServiceProxy(IBinder remote) {
        super(remote, "com.google.android.gms.location.internal.IGoogleLocationManagerService");
    }
}
