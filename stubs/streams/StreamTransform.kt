// Stand-in for RxJava 2's ObservableFlatMapSingle under the name ReportClickListener uses (streams.StreamTransform):
// each item becomes the Single its Function returns, whose value goes on.
package streams

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.Observer
import io.reactivex.SingleSource
import io.reactivex.functions.Function

@Suppress("UNCHECKED_CAST")
class StreamTransform(val source: ObservableSource<*>, val function: Any, val kind: Int) : Observable<Any>() {
    override fun subscribeActual(observer: Observer<in Any>) {
        wrap(source as ObservableSource<Any>)
            .flatMapSingle { (function as Function<Any, Any>).apply(it) as SingleSource<Any> }
            .subscribe(observer)
    }
}
