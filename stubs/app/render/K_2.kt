// Stand-in for Compose's LazyListState under its shrunk name (app.render.K_2): holds the real one, made at
// the first visible item and its scroll offset, and its scroll position (c), whose e is the range of items
// near the first visible one (a window of 30 with 100 more on each side, as Compose keys them).
package app.render

import androidx.compose.foundation.lazy.LazyListState

class K_2(firstVisibleItemIndex: Int, firstVisibleItemScrollOffset: Int) {
    @JvmField
    val state = LazyListState(firstVisibleItemIndex, firstVisibleItemScrollOffset)

    @JvmField
    val c = ScrollPosition(state)

    class ScrollPosition(private val state: LazyListState) {
        @JvmField
        val e = I.h1_2 {
            val start = state.firstVisibleItemIndex / 30 * 30
            maxOf(start - 100, 0) until start + 30 + 100
        }
    }
}
