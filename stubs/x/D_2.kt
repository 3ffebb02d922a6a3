// Compose's PaddingValues under its shrunk name (x.D_2).
package x

typealias D_2 = androidx.compose.foundation.layout.PaddingValues
