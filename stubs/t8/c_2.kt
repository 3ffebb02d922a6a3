// Stand-in for Compose's TypefaceDirtyTrackerLinkedList under its shrunk name (t8.c_2): a resolved typeface
// state, the typeface w it held when resolved, and the next entry.
package t8

import androidx.compose.runtime.State

class c_2(@JvmField val resolveResult: State<Any>, @JvmField val next: c_2?) {
    @JvmField
    val w: Any = resolveResult.value
}
