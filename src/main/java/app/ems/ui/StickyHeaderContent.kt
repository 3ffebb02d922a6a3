/*
 * Draws the column header for the debug log list: a full-width row on a given background, padded
 * on all sides, holding Time, Message and Elapsed labels.
 */
package app.ems.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import app.encoding2.Dimensions
import com.intven.varo.R

class StickyHeaderContent(
    private val padding: Dp,
    private val backgroundColor: Color
) {
    /**
     * An extension on LazyItemScope, so it must be called inside a lazy list item or header block,
     * as LazyListBuilder does with with().
     */
    @Composable
    fun LazyItemScope.Content() {
        // Background comes before padding in the modifier chain, so the colour also fills the
        // padded margin.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(backgroundColor)
                .padding(padding),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // All three labels take their font size from the small_text dimension and have no
            // weights, so they sit side by side at natural widths from the start.
            Text(
                text = "Time",
                style = TextStyle(fontSize = Dimensions.textUnitResource(R.dimen.small_text))
            )
            Text(
                text = "Message",
                style = TextStyle(fontSize = Dimensions.textUnitResource(R.dimen.small_text))
            )
            Text(
                text = "Elapsed",
                style = TextStyle(fontSize = Dimensions.textUnitResource(R.dimen.small_text))
            )
        }
    }
}
