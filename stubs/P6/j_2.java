// Stand-in for RxJava 2's MaybeOnSubscribe under the shrunk name the merged app/scan/TaskDispatcher
// implements: Maybe.create hands it an emitter.
package P6;

import io.reactivex.MaybeEmitter;
import io.reactivex.MaybeOnSubscribe;

public interface j_2 extends MaybeOnSubscribe<Object> {
    void d(Y6.d_2 emitter);

    @Override
    default void subscribe(MaybeEmitter<Object> emitter) {
        d(new Y6.d_2(emitter));
    }
}
