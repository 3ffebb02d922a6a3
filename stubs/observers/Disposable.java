// Stand-in for RxJava 2's ConsumerSingleObserver under another name (observers.Disposable): hands a
// Single's value or error to one of two consumers, and can be disposed.
package observers;

import io.reactivex.SingleObserver;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.concurrent.atomic.AtomicReference;

public final class Disposable extends AtomicReference<io.reactivex.disposables.Disposable>
        implements SingleObserver<Object>, io.reactivex.disposables.Disposable {
    private final Consumer<Object> onSuccess;
    private final Consumer<Throwable> onError;

    /**
     * kind is ignored, whereas ConsumerSingleObserver takes only the two consumers.
     */
    @SuppressWarnings("unchecked")
    public Disposable(Consumer onSuccess, int kind, Consumer onError) {
        this.onSuccess = onSuccess;
        this.onError = onError;
    }

    @Override
    public void onSubscribe(io.reactivex.disposables.Disposable d) {
        DisposableHelper.setOnce(this, d);
    }

    @Override
    public void onSuccess(Object value) {
        lazySet(DisposableHelper.DISPOSED);
        try {
            onSuccess.accept(value);
        } catch (Throwable e) {
            RxJavaPlugins.onError(e);
        }
    }

    @Override
    public void onError(Throwable error) {
        lazySet(DisposableHelper.DISPOSED);
        try {
            onError.accept(error);
        } catch (Throwable e) {
            RxJavaPlugins.onError(e);
        }
    }

    @Override
    public void dispose() {
        DisposableHelper.dispose(this);
    }

    @Override
    public boolean isDisposed() {
        return get() == DisposableHelper.DISPOSED;
    }
}
