// Stand-in for RxJava's ArrayListSupplier under its shrunk name (w1.q_2, made by kind): each call gives a
// new list.
package w1;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class q_2 implements Callable<Object> {
    public final int kind;

    public q_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object call() {
        return new ArrayList<>();
    }
}
