// Stands for Compose's scroll-to-index coroutine of a lazy list's semantics under the name DispatchLambda uses.
package app.lazyscroll

import app.lazylayout.LazyListStateHolder
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class ScrollToIndexTask(private val holder: LazyListStateHolder, private val index: Int, completion: Continuation<Unit>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        holder.state.scrollToItem(index)
    }
}
