// Stand-in for RxJava 2's Action under its shrunk name (T6.a_2).
package T6;

import io.reactivex.functions.Action;

public interface a_2 extends Action {
}
