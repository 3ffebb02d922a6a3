// Stand-in for the key of kotlinx.coroutines' CoroutineExceptionHandler under its shrunk name (I7.z_2.t): the real key.
package I7

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.CoroutineContext

object z_2 {
    @JvmField
    val t: CoroutineContext.Key<CoroutineExceptionHandler> = CoroutineExceptionHandler
}
