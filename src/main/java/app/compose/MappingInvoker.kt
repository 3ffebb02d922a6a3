/*
 * Serves as a one-argument callback with two modes. Mode 0 feeds a record's state value and its
 * Mapping-transformed key to a function and returns Unit. Any other mode adds an AnimationEntry to
 * a TransitionGroup, marks it running and returns its RemovalHandle.
 */
package app.compose

import V5.Mapping
import kotlin.jvm.internal.Lambda

class MappingInvoker(
    @JvmField val first: Any?,
    @JvmField val mode: Int,
    @JvmField val second: Any?
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        return if (mode == 0) {
            val record = p1 as ValueRecord
            (first as Function2<Any?, Any?, Any?>).invoke(
                record.state.value,
                (second as Mapping).transform.invoke(record.key)
            )
            Unit
        } else {
            val group = first as TransitionGroup
            val entry = second as AnimationEntry
            group.animations.add(entry)
            group.running.value = true
            RemovalHandle(group, 0, entry)
        }
    }
}
