/*
 * Produces a value on demand from source: kind 0 wraps the held callback in y.j_2, and any other
 * kind calls the held factory.
 */
package app.render

import I.h1_2
import kotlin.jvm.internal.Lambda

class LazyProvider(
    val source: h1_2,
    val kind: Int,
) : Lambda<Any?>(0), () -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? = when (kind) {
        0 -> y.j_2(source.getValue() as (Any?) -> Unit)
        else -> (source.getValue() as () -> Any?).invoke() as y.o_2
    }
}
