// Stand-in for RxJava 2's Scheduler under its shrunk name (P6.u_2).
package P6;

import io.reactivex.Scheduler;

public abstract class u_2 extends Scheduler {
}
