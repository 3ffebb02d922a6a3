// Stand-in for Compose's lazy-list item provider under its shrunk name (y.q_2): Item(index, key) emits the
// item's content (a composable lambda) with the caller's Composer.
package y

import androidx.compose.runtime.Composer

class q_2(@JvmField val itemContent: (Int, Composer, Int) -> Unit) {
    fun a(index: Int, key: Any?, composer: Composer, changed: Int) {
        itemContent(index, composer, changed)
    }
}
