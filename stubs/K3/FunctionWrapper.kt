// Stand-in for RxJava 2's Function made from a Kotlin function under the name ReportViewerActivity uses: a flatMap's
// mapper, whose result is the item's stream.
package K3

import io.reactivex.ObservableSource
import io.reactivex.functions.Function

@Suppress("UNCHECKED_CAST")
class FunctionWrapper(val function: (Any?) -> Any?) : Function<Any, ObservableSource<Any>> {
    override fun apply(value: Any) = function(value) as ObservableSource<Any>
}
