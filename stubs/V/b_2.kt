// Compose's Alignment.Horizontal under its shrunk name (V.b_2).
package V

typealias b_2 = androidx.compose.ui.Alignment.Horizontal
