// Stand-in for Play services' task implementation (zzw) under the name TaskRunner uses (tasks.PendingTask): a
// task completed through the real TaskCompletionSource; cancelling goes through a real CancellationToken.
package tasks;

import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.TaskCompletionSource;

public class PendingTask extends TaskHandle {
    private final TaskCompletionSource<Object> source;
    private final CancellationTokenSource cancellation;
    public volatile boolean canceled;

    public PendingTask() {
        this(new CancellationTokenSource());
    }

    private PendingTask(CancellationTokenSource cancellation) {
        this(cancellation, new TaskCompletionSource<>(cancellation.getToken()));
    }

    private PendingTask(CancellationTokenSource cancellation, TaskCompletionSource<Object> source) {
        super(source.getTask());
        this.source = source;
        this.cancellation = cancellation;
    }

    public void setResult(Object result) {
        source.setResult(result);
    }

    public void setException(Exception exception) {
        source.setException(exception);
    }

    public void setCanceled() {
        canceled = true;
        cancellation.cancel();
    }
}
