// Stand-in for RxJava 2's ObjectHelper under its shrunk name (V6.f_2).
package V6;

import io.reactivex.internal.functions.ObjectHelper;

public final class f_2 {
    public static Object b(Object value, String message) {
        return ObjectHelper.requireNonNull(value, message);
    }
}
