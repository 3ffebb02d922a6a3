// Compose's FontFamily under its shrunk name (B0.f_2).
package B0

typealias f_2 = androidx.compose.ui.text.font.FontFamily
