// Compose's float AnimationSpec under its shrunk name (t.j_2).
package t

typealias j_2 = androidx.compose.animation.core.AnimationSpec<Float>
