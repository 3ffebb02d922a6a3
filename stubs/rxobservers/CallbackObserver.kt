// Stand-in for RxJava 2's ConsumerSingleObserver (success and error consumers; the observer is the subscription) under
// the name AppContextCallback kind 11 uses.
package rxobservers

import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.internal.disposables.DisposableHelper
import java.util.concurrent.atomic.AtomicReference

class CallbackObserver(val onSuccess: Consumer<Any?>, val kind: Int, val onError: Consumer<Any?>) :
    AtomicReference<Disposable>(), SingleObserver<Any?>, Disposable {
    override fun onSubscribe(d: Disposable) {
        DisposableHelper.setOnce(this, d)
    }

    override fun onSuccess(value: Any) {
        lazySet(DisposableHelper.DISPOSED)
        onSuccess.accept(value)
    }

    override fun onError(e: Throwable) {
        lazySet(DisposableHelper.DISPOSED)
        onError.accept(e)
    }

    override fun dispose() {
        DisposableHelper.dispose(this)
    }

    override fun isDisposed() = get() === DisposableHelper.DISPOSED
}
