// Stand-in for RxJava's LinkedQueueNode under its shrunk name (d7.a_2): the next node and the value t.
package d7;

import java.util.concurrent.atomic.AtomicReference;

public final class a_2 extends AtomicReference<a_2> {
    public Object t;
}
