/*
 * Kind 0 only casts its argument to o0.N_2 and returns Unit. Kind 1 builds a K_2 from a list's
 * first two numbers, ignoring any further elements.
 */
package app.render

import kotlin.jvm.internal.Lambda

class PairMapper(
    val kind: Int,
) : Lambda<Any>(1), (Any?) -> Any {

    companion object {
        val NO_OP = PairMapper(0)
        val PAIR_FROM_LIST = PairMapper(1)
    }

    override fun invoke(p1: Any?): Any = when (kind) {
        0 -> {
            p1 as o0.N_2
            Unit
        }
        else -> {
            val items = p1 as List<*>
            app.render.K_2((items[0] as Number).toInt(), (items[1] as Number).toInt())
        }
    }
}
