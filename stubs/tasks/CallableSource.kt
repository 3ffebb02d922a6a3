// Stand-ins for RxJava's SingleFromCallable and SingleSubscribeOn under other names (tasks.CallableSource,
// tasks.SubscribeOnSource): each hands on to the real operator.
package tasks

import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.SingleObserver
import io.reactivex.SingleSource
import java.util.concurrent.Callable

class CallableSource<T : Any>(private val callable: Callable<T>) : Single<T>() {
    override fun subscribeActual(observer: SingleObserver<in T>) = Single.fromCallable(callable).subscribe(observer)
}

class SubscribeOnSource<T : Any>(private val source: SingleSource<T>, private val scheduler: Scheduler, private val kind: Int) :
    Single<T>() {
    override fun subscribeActual(observer: SingleObserver<in T>) = Single.wrap(source).subscribeOn(scheduler).subscribe(observer)
}
