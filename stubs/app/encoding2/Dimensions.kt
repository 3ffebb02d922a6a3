// Stands for the dimension-to-text-size lookup under the name StickyHeaderContent calls (app.encoding2.Dimensions);
// hands on to app.ems.ui.fetchSize.
package app.encoding2

import androidx.annotation.DimenRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.TextUnit
import app.ems.ui.fetchSize

object Dimensions {
    @Composable
    fun textUnitResource(@DimenRes id: Int): TextUnit = fetchSize(id)
}
