// Stand-in for the Kotlin runtime's RestrictedContinuationImpl under another name (r7.RestrictedContinuationBase):
// a continuation of a restricted suspend lambda, which runs with no coroutine context.
package r7

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

abstract class RestrictedContinuationBase(completion: Continuation<Any?>?) : ContinuationBase(completion) {
    override val context: CoroutineContext
        get() = EmptyCoroutineContext
}
