// Compose's Modifier under its shrunk name (V.o_2).
package V

typealias o_2 = androidx.compose.ui.Modifier
