// Stand-in for Play services' status callback that sets a task's result (zzdu) under the name ServiceAdapter
// uses (location.ResultCallback): a binder the service answers on.
package location;

import android.os.Binder;

import tasks.ResultSource;

public final class ResultCallback extends Binder {
    public final Object value;
    public final ResultSource result;

    public ResultCallback(Object value, ResultSource result) {
        this.value = value;
        this.result = result;
    }
}
