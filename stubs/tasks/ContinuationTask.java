// Stand-in for Play services' continuation listeners (zzc/zzd) under the name TaskRunner uses
// (tasks.ContinuationTask): the continuation and the task it completes; as a listener of the task the
// continuation returned, it hands that task's outcome on to its own.
package tasks;

public class ContinuationTask extends OutcomeForwarder {
    public final TaskContinuation continuation;

    public ContinuationTask(TaskContinuation continuation, PendingTask resultTask) {
        super(resultTask);
        this.continuation = continuation;
    }
}
