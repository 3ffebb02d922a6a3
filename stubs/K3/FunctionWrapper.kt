// Stand-in for RxJava 2's Function made from a Kotlin function under the name ReportViewerActivity uses: a flatMap's
// mapper, whose result (a Flowable, as app/report's IntArgFunction gives it) is the item's stream.
package K3

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function
import org.reactivestreams.Publisher

@Suppress("UNCHECKED_CAST")
class FunctionWrapper(val function: Function1<*, *>) : Function<Any, ObservableSource<Any>> {
    override fun apply(value: Any): ObservableSource<Any> =
        Observable.fromPublisher((function as (Any?) -> Any?)(value) as Publisher<Any>)
}
