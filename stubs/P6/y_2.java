// Stand-in for RxJava's SingleOnSubscribe under the shrunk name the merged app/scan/TaskDispatcher
// implements: Single.create (RxJava 2, or 3 as step 2 uses it) hands it an emitter.
package P6;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

public interface y_2 extends SingleOnSubscribe<Object>, io.reactivex.rxjava3.core.SingleOnSubscribe<Object> {
    void i(Y6.d_2 emitter) throws Exception;

    @Override
    default void subscribe(SingleEmitter<Object> emitter) throws Exception {
        i(new Y6.d_2(emitter));
    }

    @Override
    default void subscribe(io.reactivex.rxjava3.core.SingleEmitter<Object> emitter) throws Throwable {
        i(new Y6.d_2(emitter));
    }
}
