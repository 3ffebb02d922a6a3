// Stands for kotlinx.coroutines' undelivered-element call and coroutine exception handling under the names DispatchLambda uses.
package app.support

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

object UndeliveredElements {
    fun callCatching(handler: (Any?) -> Any?, element: Any?, failure: Throwable?): Throwable? =
        try {
            handler(element)
            failure
        } catch (e: Throwable) {
            // Unlike kotlinx.coroutines, this wraps in a plain RuntimeException, not an
            // UndeliveredElementException.
            failure?.apply { addSuppressed(e) } ?: RuntimeException("Exception in undelivered element handler for $element", e)
        }
}

object CoroutineFailures {
    fun handle(context: CoroutineContext, failure: Throwable) {
        val handler = context[CoroutineExceptionHandler]
        if (handler != null) {
            handler.handleException(context, failure)
        } else {
            Thread.currentThread().let { it.uncaughtExceptionHandler?.uncaughtException(it, failure) }
        }
    }
}
