// Stand-in for RxJava 2's BiFunction under its shrunk name (T6.b_2): a is apply.
package T6;

import io.reactivex.functions.BiFunction;

public interface b_2 extends BiFunction<Object, Object, Object> {
    Object a(Object first, Object second);

    @Override
    default Object apply(Object first, Object second) {
        return a(first, second);
    }
}
