// Stand-in for Compose's LazyListState under its shrunk name (app.render.K_2): holds the real one, made at
// the first visible item and its scroll offset.
package app.render

import androidx.compose.foundation.lazy.LazyListState

class K_2(firstVisibleItemIndex: Int, firstVisibleItemScrollOffset: Int) {
    @JvmField
    val state = LazyListState(firstVisibleItemIndex, firstVisibleItemScrollOffset)
}
