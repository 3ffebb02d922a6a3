// Stand-ins for RxJava 2's Observable operators under the names ReportViewerActivity uses: SingleFromStream is
// ObservableSingleSingle (singleOrError: the one item, or an error), SourceStream is ObservableTake of one item,
// StreamWrapper is ObservableFromPublisher (a Flowable as an Observable); OperatorStream is streams.StreamOperator.
package b7

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.Observer
import io.reactivex.Single
import io.reactivex.SingleObserver
import org.reactivestreams.Publisher

typealias OperatorStream = streams.StreamOperator

@Suppress("UNCHECKED_CAST")
class SingleFromStream(val source: ObservableSource<*>) : Single<Any>() {
    override fun subscribeActual(observer: SingleObserver<in Any>) =
        Observable.wrap(source as ObservableSource<Any>).singleOrError().subscribe(observer)
}

@Suppress("UNCHECKED_CAST")
class SourceStream(val source: ObservableSource<*>) : Observable<Any>() {
    override fun subscribeActual(observer: Observer<in Any>) =
        wrap(source as ObservableSource<Any>).take(1).subscribe(observer)
}

@Suppress("UNCHECKED_CAST")
class StreamWrapper(val source: Publisher<*>) : Observable<Any>() {
    override fun subscribeActual(observer: Observer<in Any>) = fromPublisher(source as Publisher<Any>).subscribe(observer)
}
