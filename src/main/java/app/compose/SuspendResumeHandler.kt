/*
 * Continuation used while a SuspendOps operation is suspended. On resume it stores the result and
 * marks its label, then re-enters SuspendOps.perform with itself so the operation continues from
 * its saved fields.
 */
package app.compose

import app.coroutine.ContinuationBase
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref

class SuspendResumeHandler(owner: Continuation<Any?>?) : ContinuationBase(owner) {

    var result: Any? = null
    var label: Int = 0
    var target: SessionTarget? = null
    var source: SessionSource? = null
    var callback: Function1<*, *>? = null
    var reference: Ref.ObjectRef<*>? = null

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // The sign bit marks this continuation as being resumed.
        this.label = this.label or Int.MIN_VALUE
        // All other arguments are null or zero, so perform must take its state from this
        // continuation's fields.
        return SuspendOps.perform(null, null, 0L, null, this)
    }
}
