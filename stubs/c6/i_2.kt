// Compose's Rect (the crop component's image rect) under a shrunk name (c6.i_2).
package c6

typealias i_2 = androidx.compose.ui.geometry.Rect
