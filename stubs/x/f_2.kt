// Compose's Arrangement.Vertical under its shrunk name (x.f_2).
package x

typealias f_2 = androidx.compose.foundation.layout.Arrangement.Vertical
