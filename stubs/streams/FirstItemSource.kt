// Stand-in for RxJava 2's ObservableElementAtSingle (firstOrError) under the name ReportClickListener uses
// (streams.FirstItemSource): runOn is subscribeOn, attach subscribes an observer.
package streams

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.SingleObserver

class FirstItemSource private constructor(private val single: Single<Any>) {
    @Suppress("UNCHECKED_CAST")
    constructor(source: ObservableSource<*>) : this(Observable.wrap(source as ObservableSource<Any>).firstOrError())

    fun runOn(scheduler: Scheduler) = FirstItemSource(single.subscribeOn(scheduler))

    fun attach(observer: SingleObserver<in Any>) = single.subscribe(observer)
}
