// Stand-in for RxJava's Consumer made from a Kotlin function (the kind names the call site), as AppContextCallback uses it.
package callbacks

import io.reactivex.functions.Consumer

class ConsumerAdapter(val kind: Int, val function: (Any?) -> Any?) : Consumer<Any?> {
    override fun accept(value: Any?) {
        function(value)
    }
}
