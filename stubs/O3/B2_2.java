// Stand-in for RxJava's HashMapSupplier under its shrunk name (O3.B2_2): each call gives a new map.
package O3;

import java.util.HashMap;
import java.util.concurrent.Callable;

public final class B2_2 implements Callable<Object> {
    @Override
    public Object call() {
        return new HashMap<>();
    }
}
