// Stand-in for RxJava 2's Predicate under its shrunk name (T6.e_2), which the merged app/reports/IndexedFunctionWrapper
// implements.
package T6;

import io.reactivex.functions.Predicate;

public interface e_2 extends Predicate<Object> {
    @Override
    boolean test(Object value);
}
