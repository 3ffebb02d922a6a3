// Stand-in for Compose's internal LazyList composable under its shrunk name (h5.a_2.d): called with the
// restart lambda's Composer, it emits the real LazyColumn or LazyRow with the same arguments.
package h5

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.render.K_2

object a_2 {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun d(
        modifier: Modifier, state: K_2, contentPadding: PaddingValues, reverseLayout: Boolean, isVertical: Boolean,
        flingBehavior: FlingBehavior, userScrollEnabled: Boolean, beyondBoundsItemCount: Int,
        horizontalAlignment: Alignment.Horizontal, verticalArrangement: Arrangement.Vertical,
        verticalAlignment: Alignment.Vertical, horizontalArrangement: Arrangement.Horizontal,
        content: (Any?) -> Unit, composer: Composer, changed: Int, changed1: Int, changed2: Int,
    ) {
        // beyondBoundsItemCount, changed1 and changed2 go unused here, though Compose's internal
        // LazyList takes each of them; the public LazyColumn and LazyRow called below accept none.
        val list: @Composable () -> Unit = {
            if (isVertical) {
                LazyColumn(modifier, state.state, contentPadding, reverseLayout, verticalArrangement, horizontalAlignment,
                    flingBehavior, userScrollEnabled) { content(this as LazyListScope) }
            } else {
                LazyRow(modifier, state.state, contentPadding, reverseLayout, horizontalArrangement, verticalAlignment,
                    flingBehavior, userScrollEnabled) { content(this as LazyListScope) }
            }
        }
        (list as (Composer, Int) -> Unit).invoke(composer, changed)
    }
}
