// Stand-in for Play services' TaskCompletionSource under the name ParcelHelper's task helpers use
// (tasks.ResultHolder): each call hands on to the real TaskCompletionSource.
package tasks;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class ResultHolder {
    public final TaskCompletionSource<Object> task = new TaskCompletionSource<>();

    public void fail(Exception e) {
        task.setException(e);
    }

    public boolean succeed(Object result) {
        return task.trySetResult(result);
    }

    public boolean tryFail(Exception e) {
        return task.trySetException(e);
    }
}
