// Compose's Size (the crop component's bounds) under a shrunk name (c6.v_2).
package c6

typealias v_2 = androidx.compose.ui.geometry.Size
