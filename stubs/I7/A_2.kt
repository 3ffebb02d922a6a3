// Stand-in for kotlinx.coroutines' CoroutineExceptionHandler under its shrunk name (I7.A_2): S is handleException,
// handed on to the real handler.
package I7

import kotlinx.coroutines.CoroutineExceptionHandler

class A_2(@JvmField val handler: CoroutineExceptionHandler) {
    fun S(context: p7.j_2, exception: Throwable) = handler.handleException(context.context, exception)
}
