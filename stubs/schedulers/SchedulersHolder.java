// Stand-in for RxJava 2's Schedulers under another name (schedulers.SchedulersHolder).
package schedulers;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

public final class SchedulersHolder {
    public static final Scheduler background = Schedulers.io();
    public static final Scheduler io = Schedulers.io();
}
