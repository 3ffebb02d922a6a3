// Compose's Arrangement.Horizontal under its shrunk name (x.e_2).
package x

typealias e_2 = androidx.compose.foundation.layout.Arrangement.Horizontal
