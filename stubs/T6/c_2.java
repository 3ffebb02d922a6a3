// Stand-in for RxJava 2's Consumer under its shrunk name (T6.c_2): f() takes the value.
package T6;

import io.reactivex.functions.Consumer;

public interface c_2 extends Consumer<Object> {
    void f(Object value);

    @Override
    default void accept(Object value) {
        f(value);
    }
}
