// Compose's IntSize under another name (geometry.SizeInfo).
package geometry

typealias SizeInfo = androidx.compose.ui.unit.IntSize
