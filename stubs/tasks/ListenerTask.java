// Stand-in for Play services' task listeners (zzi, zzm, zzo, zzq) under the name TaskRunner uses
// (tasks.ListenerTask): a lock and the listener it guards (for the success-continuation kind the lock field
// holds the continuation, as TaskRunner reads it), and the task its outcome completes.
package tasks;

public class ListenerTask extends OutcomeForwarder {
    public final Object lock;
    public Object listener;

    public ListenerTask(Object lock, Object listener, PendingTask resultTask) {
        super(resultTask);
        this.lock = lock;
        this.listener = listener;
    }
}
