// Stand-in for RxJava 2's ConsumerSingleObserver (kind 0: success and error consumers; the observer is the subscription)
// under the name AppContextCallback kind 11 uses; kind 1 is SingleFlatMap's observer (the first is the downstream
// observer, the last the Function giving the Single that the value goes on through).
package rxobservers

import io.reactivex.SingleObserver
import io.reactivex.SingleSource
import io.reactivex.disposables.Disposable
import io.reactivex.exceptions.Exceptions
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.internal.disposables.DisposableHelper
import java.util.concurrent.atomic.AtomicReference

@Suppress("UNCHECKED_CAST")
class CallbackObserver(val onSuccess: Any, val kind: Int, val onError: Any) :
    AtomicReference<Disposable>(), SingleObserver<Any?>, Disposable {
    override fun onSubscribe(d: Disposable) {
        if (DisposableHelper.setOnce(this, d) && kind == 1) (onSuccess as SingleObserver<Any?>).onSubscribe(this)
    }

    override fun onSuccess(value: Any) {
        if (kind == 1) {
            val next = try {
                (onError as Function<Any, SingleSource<Any?>>).apply(value)
            } catch (e: Throwable) {
                Exceptions.throwIfFatal(e)
                return (onSuccess as SingleObserver<Any?>).onError(e)
            }
            if (!isDisposed) next.subscribe(object : SingleObserver<Any?> {
                override fun onSubscribe(d: Disposable) {
                    DisposableHelper.replace(this@CallbackObserver, d)
                }

                override fun onSuccess(value: Any) = (this@CallbackObserver.onSuccess as SingleObserver<Any?>).onSuccess(value)

                override fun onError(e: Throwable) = (this@CallbackObserver.onSuccess as SingleObserver<Any?>).onError(e)
            })
            return
        }
        lazySet(DisposableHelper.DISPOSED)
        (onSuccess as Consumer<Any?>).accept(value)
    }

    override fun onError(e: Throwable) {
        if (kind == 1) return (onSuccess as SingleObserver<Any?>).onError(e)
        lazySet(DisposableHelper.DISPOSED)
        (onError as Consumer<Any?>).accept(e)
    }

    override fun dispose() {
        DisposableHelper.dispose(this)
    }

    override fun isDisposed() = DisposableHelper.isDisposed(get())
}
