// Stand-in for Kotlin's CoroutineContext under its shrunk name (p7.j_2), as app/encoding2/ConcurrencyUtilsKt reads
// it: holds the real context; r is get, with the exception handler handed out as its stand-in I7.A_2.
package p7

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.CoroutineContext

class j_2(@JvmField val context: CoroutineContext) {
    fun r(key: CoroutineContext.Key<*>): Any? {
        val element = context[key]
        return if (element is CoroutineExceptionHandler) I7.A_2(element) else element
    }
}
