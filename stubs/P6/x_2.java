// Stand-in for RxJava 2's SingleObserver under its shrunk name (P6.x_2): d is onSubscribe (with the
// disposable as R6.c_2), e onSuccess, c onError.
package P6;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

public interface x_2 extends SingleObserver<Object> {
    void d(R6.c_2 disposable);

    void e(Object value);

    void c(Throwable error);

    @Override
    default void onSubscribe(Disposable disposable) {
        d(disposable::dispose);
    }

    @Override
    default void onSuccess(Object value) {
        e(value);
    }

    @Override
    default void onError(Throwable error) {
        c(error);
    }
}
