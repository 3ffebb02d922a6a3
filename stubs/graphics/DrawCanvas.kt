// Compose's graphics Canvas under another name (graphics.DrawCanvas).
package graphics

typealias DrawCanvas = androidx.compose.ui.graphics.Canvas
