// Stand-in for RxJava 2's Scheduler.Worker under the name TaskRunner uses (schedulers.TaskWorker): hands the
// task to the real worker it wraps.
package schedulers;

import io.reactivex.Scheduler;

import disposables.DisposableHandle;

public class TaskWorker {
    private final Scheduler.Worker worker;

    public TaskWorker(Scheduler.Worker worker) {
        this.worker = worker;
    }

    public DisposableHandle schedule(ScheduledTask task) {
        return new DisposableHandle(worker.schedule(task));
    }
}
