// Stand-in for Compose's TypefaceResult.Immutable under its shrunk name (B0.w_2): a resolved typeface t that
// never changes.
package B0

import androidx.compose.runtime.State

class w_2(@JvmField val t: Any) : State<Any> {
    override val value: Any
        get() = t
}
