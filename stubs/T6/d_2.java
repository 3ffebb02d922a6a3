// Stand-in for RxJava 2's Function under its shrunk name (T6.d_2): a d_2 is an io.reactivex Function.
package T6;

import io.reactivex.functions.Function;

public interface d_2 extends Function<Object, Object> {
    @Override
    Object apply(Object value);
}
