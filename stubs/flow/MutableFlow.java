// Stand-in for kotlinx.coroutines' MutableStateFlow (value and compare-and-set) under the name ServiceAdapter uses (flow.MutableFlow).
package flow;

import java.util.concurrent.atomic.AtomicReference;

public final class MutableFlow {
    private final AtomicReference<Object> value;

    public MutableFlow(Object initial) {
        this.value = new AtomicReference<>(initial);
    }

    public Object getValue() {
        return value.get();
    }

    public boolean compareAndSet(Object expected, Object updated) {
        return value.compareAndSet(expected, updated);
    }
}
