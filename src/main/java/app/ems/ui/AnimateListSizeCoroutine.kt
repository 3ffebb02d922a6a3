/*
 * Animates a lazy list to its last item, at index size minus one.
 */
package app.ems.ui

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.animateListSize(
    itemsState: State<List<Any?>>,
    listState: LazyListState
) {
    val target = itemsState.value.size - 1
    // Lists of zero or one item (target -1 or 0) never scroll.
    if (target > 0) {
        listState.animateScrollToItem(target)
    }
}
