// Stand-ins for RxJava 2's Single operators under the names AppContextCallback kind 11 uses: SingleDefer (CallableSingle
// kind 0: the callable gives the source to subscribe to), SingleFlatMap, subscribeOn, and the observeOn observer that hands
// each result to its observer on the given scheduler. subscribeActual is public here, as the merged class calls it.
package rxsingle

import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.SingleObserver
import io.reactivex.SingleSource
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Function
import java.util.concurrent.Callable

open class SourceSingle(val single: Single<Any?>) : SingleSource<Any?> {
    fun subscribeOn(scheduler: Scheduler) = SourceSingle(single.subscribeOn(scheduler))

    fun subscribeActual(observer: SingleObserver<Any?>) = single.subscribe(observer)

    override fun subscribe(observer: SingleObserver<in Any?>) = single.subscribe(observer)
}

@Suppress("UNCHECKED_CAST")
class CallableSingle(val kind: Int, val callable: Callable<*>) :
    SourceSingle(Single.defer { callable.call() as SingleSource<Any?> })

@Suppress("UNCHECKED_CAST")
class FlatMapSingle(source: SingleSource<*>, mapper: Function<Any?, Any?>, val kind: Int) :
    SourceSingle(Single.wrap(source as SingleSource<Any?>).flatMap { value -> mapper.apply(value) as SingleSource<Any?> })

class ObserveOnObserver(val downstream: SingleObserver<Any?>, val scheduler: Scheduler) : SingleObserver<Any?> {
    override fun onSubscribe(d: Disposable) = downstream.onSubscribe(d)

    override fun onSuccess(value: Any) {
        scheduler.scheduleDirect { downstream.onSuccess(value) }
    }

    override fun onError(e: Throwable) {
        scheduler.scheduleDirect { downstream.onError(e) }
    }
}
