// Compose's Alignment.Vertical under its shrunk name (V.c_2).
package V

typealias c_2 = androidx.compose.ui.Alignment.Vertical
