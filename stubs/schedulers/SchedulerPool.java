// Stand-in for RxJava's Schedulers under the name the barcode result chain reads: `background` is the I/O pool.
package schedulers;

import io.reactivex.schedulers.Schedulers;

import reactive.TaskScheduler;

public final class SchedulerPool {
    public static final TaskScheduler background = new TaskScheduler(Schedulers.io());
}
