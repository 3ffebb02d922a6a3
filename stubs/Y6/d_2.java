// Stand-in for RxJava's create emitters (RxJava 2, and RxJava 3's Single) under the shrunk name the merged app/scan/TaskDispatcher (and
// app/scan/BarcodeTask) write to: each call goes to the emitter of the Observable, Single or Maybe being created.
package Y6;

import io.reactivex.MaybeEmitter;
import io.reactivex.ObservableEmitter;
import io.reactivex.SingleEmitter;

public final class d_2 implements P6.w_2 {
    private final Object emitter;

    public d_2(Object emitter) {
        this.emitter = emitter;
    }

    /** Next item (Observable). */
    public void f(Object item) {
        ((ObservableEmitter) emitter).onNext(item);
    }

    /** The one result (Single or Maybe; an Observable gets it and completes). */
    @Override
    public void g(Object value) {
        if (emitter instanceof SingleEmitter) {
            ((SingleEmitter) emitter).onSuccess(value);
        } else if (emitter instanceof io.reactivex.rxjava3.core.SingleEmitter) {
            ((io.reactivex.rxjava3.core.SingleEmitter) emitter).onSuccess(value);
        } else if (emitter instanceof MaybeEmitter) {
            ((MaybeEmitter) emitter).onSuccess(value);
        } else {
            ((ObservableEmitter) emitter).onNext(value);
            ((ObservableEmitter) emitter).onComplete();
        }
    }

    /** The end without a result (Maybe or Observable). */
    public void a() {
        if (emitter instanceof MaybeEmitter) {
            ((MaybeEmitter) emitter).onComplete();
        } else {
            ((ObservableEmitter) emitter).onComplete();
        }
    }

    /** The error that ends it. */
    public void e(Throwable error) {
        if (emitter instanceof SingleEmitter) {
            ((SingleEmitter) emitter).onError(error);
        } else if (emitter instanceof io.reactivex.rxjava3.core.SingleEmitter) {
            ((io.reactivex.rxjava3.core.SingleEmitter) emitter).onError(error);
        } else if (emitter instanceof MaybeEmitter) {
            ((MaybeEmitter) emitter).onError(error);
        } else {
            ((ObservableEmitter) emitter).onError(error);
        }
    }

    @Override
    public void c(Throwable error) {
        e(error);
    }
}
