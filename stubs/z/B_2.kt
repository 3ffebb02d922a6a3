// Stand-in for Compose's lazy-layout measure scope under its shrunk name (z.B_2): u lays out through the real
// MeasureScope.
package z

import androidx.compose.ui.layout.AlignmentLine
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable

class B_2(scope: MeasureScope) : A_2 {
    @JvmField
    val u = Layout(scope)

    class Layout(private val scope: MeasureScope) {
        @Suppress("UNCHECKED_CAST")
        fun O(width: Int, height: Int, alignmentLines: Map<*, *>, placement: (Any?) -> Unit): MeasureResult =
            scope.layout(width, height, alignmentLines as Map<AlignmentLine, Int>) { placement(this as Placeable.PlacementScope) }
    }
}
