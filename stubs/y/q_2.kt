// Stand-in for Compose's lazy-list item provider under its shrunk name (y.q_2): Item(index, key) emits the
// item's content (a composable lambda) with the caller's Composer; the provider of a list state keeps the
// state, the content, the item scope and the key map near the visible items.
package y

import androidx.compose.runtime.Composer

class q_2(@JvmField val itemContent: (Int, Composer, Int) -> Unit) {
    @JvmField
    var state: app.render.K_2? = null

    @JvmField
    var content: j_2? = null

    @JvmField
    var scope: c_2? = null

    @JvmField
    var keyIndexMap: z.V_2? = null

    constructor(state: app.render.K_2, content: j_2, scope: c_2, keyIndexMap: z.V_2) : this({ _, _, _ -> }) {
        this.state = state
        this.content = content
        this.scope = scope
        this.keyIndexMap = keyIndexMap
    }

    fun a(index: Int, key: Any?, composer: Composer, changed: Int) {
        itemContent(index, composer, changed)
    }
}
