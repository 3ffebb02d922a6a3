// Stand-in for Play services' IFusedLocationProviderCallback (zzdt) under the name ServiceAdapter uses
// (location.StatusCallback).
package location;

import android.os.Binder;

import tasks.ResultSource;

public final class StatusCallback extends Binder {
    public final ResultSource result;

    public StatusCallback(ResultSource result) {
        this.result = result;
    }
}
