// Stand-in for kotlinx.coroutines' CoroutineScope(context) factory under the name ReportClickListener uses.
package app.encoding2

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

object ScopeFactory {
    @JvmStatic
    fun create(context: CoroutineContext): CoroutineScope = CoroutineScope(context)
}
