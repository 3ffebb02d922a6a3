/*
 * Fills a lazy list with a sticky column header, followed by one debug log row per item of the
 * observed list.
 */
package app.ems.ui

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

class LazyListBuilder(
    private val itemsState: State<List<Any>>,
    private val headerBackgroundColor: Color,
    private val headerPadding: Dp
) {
    /**
     * Must run inside a LazyListScope, such as a LazyColumn builder; the opt-in covers
     * stickyHeader being experimental foundation API.
     */
    @OptIn(ExperimentalFoundationApi::class)
    fun LazyListScope.Content() {
        stickyHeader {
            with(
                StickyHeaderContent(
                    padding = headerPadding,
                    backgroundColor = headerBackgroundColor
                )
            ) {
                Content()
            }
        }
        // No key is given, so items are identified by position in the current list value.
        items(itemsState.value) {
            DebugLogItem(it)
        }
    }
}
