// Stand-in for RxJava's Scheduler under the name the barcode result chain passes around: it holds the real scheduler.
package reactive;

import io.reactivex.Scheduler;

public final class TaskScheduler {
    public final Scheduler scheduler;

    public TaskScheduler(Scheduler scheduler) {
        this.scheduler = scheduler;
    }
}
