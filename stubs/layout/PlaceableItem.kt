// Stand-in for Compose's Placeable under another name (layout.PlaceableItem): wraps the real one.
package layout

import androidx.compose.ui.layout.Placeable

class PlaceableItem(@JvmField val placeable: Placeable)
