// Stand-in for a merged library callable (target, kind, value); kind 5 is the e-mail view model's save of the typed
// notes on the report to send: app/scan/TaskDispatcher case 5 as a Single.
package fragmentcore

import app.scan.TaskDispatcher
import io.reactivex.Single
import io.reactivex.SingleOnSubscribe
import java.util.concurrent.Callable

class ValueCallable(val target: Any?, val kind: Int, val value: Any?) : Callable<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun call(): Any? = Single.create(TaskDispatcher(target, kind, value) as SingleOnSubscribe<Any?>)
}
