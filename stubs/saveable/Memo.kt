// Stand-ins for a remembered value under the names ParcelHelper.defaultAnimationSpec uses (saveable.*): MemoCache
// builds its value once from its parameters and keeps it for the key it was asked under.
package saveable

import specs.SpecFactory
import specs.SpecParams

interface MemoValue {
    fun valueFor(key: Any?): Any?
}

class MemoCache(private val params: SpecParams?, private val factory: SpecFactory?) : MemoValue {
    private val values = HashMap<Any?, Any?>()

    override fun valueFor(key: Any?): Any? = values.getOrPut(key) { factory?.invoke(params!!) }
}

object MemoCacheDefaults {
    @JvmField val instance = MemoCache(null, null)
}
