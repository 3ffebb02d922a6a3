// Stands for Compose's offset and padding modifier nodes, fixed padding values and the Row/Column measure helper,
// result, parent data and cross-axis alignment under the names DispatchLambda uses.
package app.layout

import app.placement.PlacedItem
import app.unit.LayoutDirection

class ShiftNode(@JvmField val x: Float, @JvmField val y: Float, @JvmField val rtlAware: Boolean)

class FixedInsets(private val start: Float, @JvmField val top: Float) {
    fun leftPadding(layoutDirection: LayoutDirection): Float = start
}

class InsetNode(@JvmField val paddingValues: Any)

fun interface CrossAxisAlignment {
    fun align(size: Int, layoutDirection: LayoutDirection): Int
}

class LinearParentData(@JvmField val crossAxisAlignment: CrossAxisAlignment?)

class LinearMeasureHelper(
    @JvmField val orientation: Int,
    @JvmField val crossAxisAlignment: CrossAxisAlignment,
    @JvmField val measurables: List<Any>,
    @JvmField val placeables: Array<PlacedItem?>,
)

class LinearMeasureResult(
    @JvmField val crossAxisSize: Int,
    @JvmField val startIndex: Int,
    @JvmField val endIndex: Int,
    @JvmField val mainAxisPositions: IntArray,
)
