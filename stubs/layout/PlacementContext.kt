// Stand-in for Compose's Placeable.PlacementScope under another name (layout.PlacementContext): places
// items through the real scope.
package layout

import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.IntOffset

class PlacementContext(@JvmField val scope: Placeable.PlacementScope) {
    companion object {
        @JvmStatic
        fun place(context: PlacementContext, item: PlaceableItem, x: Int, y: Int) =
            with(context.scope) { item.placeable.place(x, y) }

        @JvmStatic
        fun placeRelative(context: PlacementContext, item: PlaceableItem, x: Int, y: Int) =
            with(context.scope) { item.placeable.placeRelative(x, y) }

        @JvmStatic
        fun placeAtOffset(context: PlacementContext, item: PlaceableItem, packed: Long) =
            with(context.scope) { item.placeable.place(IntOffset((packed shr 32).toInt(), packed.toInt())) }
    }
}
