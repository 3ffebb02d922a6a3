// Stand-in for RxJava 2's ExecutorScheduler under its shrunk name (e7.k_2): work runs on the given executor;
// c is the helper scheduler the real class keeps.
package e7;

import io.reactivex.Scheduler;
import io.reactivex.internal.schedulers.ExecutorScheduler;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.Executor;

public final class k_2 extends Scheduler {
    public static final Scheduler c = Schedulers.single();
    private final Scheduler scheduler;

    public k_2(Executor executor) {
        this.scheduler = new ExecutorScheduler(executor, false);
    }

    @Override
    public Worker createWorker() {
        return scheduler.createWorker();
    }
}
