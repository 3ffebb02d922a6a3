// Stand-in for RxJava 2's scheduled runnable under the name TaskRunner uses (schedulers.ScheduledTask): the
// action and the slot that holds its current subscription.
package schedulers;

import disposal.DisposableSlot;

public class ScheduledTask implements Runnable {
    public final DisposableSlot slot = new DisposableSlot();
    private final Runnable action;

    public ScheduledTask(Runnable action) {
        this.action = action;
    }

    @Override
    public void run() {
        action.run();
    }
}
