// Stand-in for RxJava 2's ObservableOnSubscribe under the shrunk name the merged app/scan/TaskDispatcher
// implements: Observable.create hands it an emitter.
package P6;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public interface n_2 extends ObservableOnSubscribe<Object> {
    void g(Y6.d_2 emitter);

    @Override
    default void subscribe(ObservableEmitter<Object> emitter) {
        g(new Y6.d_2(emitter));
    }
}
