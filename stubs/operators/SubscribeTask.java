// Stand-in for RxJava 2's SingleSubscribeOn task under the name TaskRunner uses (operators.SubscribeTask):
// the source it subscribes on the scheduler's thread.
package operators;

import reactive.SingleStreamSource;

public class SubscribeTask {
    public final SingleStreamSource source;

    public SubscribeTask(SingleStreamSource source) {
        this.source = source;
    }
}
