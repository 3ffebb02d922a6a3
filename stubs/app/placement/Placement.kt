// Stands for Compose's Placeable, Measurable, measure scope and placement scope under the names DispatchLambda uses:
// placing an item records its position, mirrored in a right-to-left parent by placeRelative.
package app.placement

import app.unit.LayoutDirection
import kotlin.math.roundToInt

open class PlacedItem(@JvmField val width: Int, @JvmField val height: Int) {
    @JvmField var x = 0
    @JvmField var y = 0
}

interface MeasuredChild {
    fun parentData(): Any?
}

class MeasureContext(private val density: Float, @JvmField val layoutDirection: LayoutDirection) {
    fun roundToPx(dp: Float): Int = (dp * density).roundToInt()
}

class PlacementContext(@JvmField val parentWidth: Int, @JvmField val layoutDirection: LayoutDirection) {
    companion object {
        @JvmStatic
        fun place(context: PlacementContext, item: PlacedItem, x: Int, y: Int) {
            item.x = x
            item.y = y
        }

        @JvmStatic
        fun placeRelative(context: PlacementContext, item: PlacedItem, x: Int, y: Int) {
            val mirrored = if (context.layoutDirection == LayoutDirection.Rtl) context.parentWidth - item.width - x else x
            place(context, item, mirrored, y)
        }
    }
}
