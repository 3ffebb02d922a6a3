// Stand-in for RxJava 2's ObservableFilter (kind 1, with a Predicate) and ObservableMap (kind 2, with a Function)
// under the name ReportClickListener uses (streams.StreamOperator).
package streams

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.Observer
import io.reactivex.functions.Function
import io.reactivex.functions.Predicate

@Suppress("UNCHECKED_CAST")
class StreamOperator(val source: ObservableSource<*>, val function: Any, val kind: Int) : Observable<Any>() {
    override fun subscribeActual(observer: Observer<in Any>) {
        val upstream = wrap(source as ObservableSource<Any>)
        (if (kind == 1) upstream.filter(function as Predicate<Any>) else upstream.map(function as Function<Any, Any>))
            .subscribe(observer)
    }
}
