// Compose's LayoutDirection under another name (I0.Direction).
package I0

typealias Direction = androidx.compose.ui.unit.LayoutDirection
