/*
 * Bundles up to four captured values with a mode into a no-argument action. Modes 0 and 1 mutate
 * state through update(): mode 0 retargets an animation entry and mode 1 recomposes with temporary
 * providers. Mode 2 also goes through update() and reaches its popup branch. Any higher mode
 * resolves a dependency from a DependencyScope and returns it.
 */
package app.compose

import I.ComposerImpl
import I.ProviderMap
import I0.Direction
import J.ChangeList
import K0.PopupProps
import K0.PopupWindowHost
import e9.QualifierKey
import g9.DependencyScope
import kotlin.jvm.internal.Lambda
import kotlin.reflect.KClass

class MutationRunner(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    @JvmField val mode: Int
) : Lambda<Any?>(0), Function0<Any?> {

    /**
     * Reorders its arguments so that first is the initial value, second the target, third the
     * entry and fourth the spec, always with mode 0.
     */
    constructor(initialValue: Number, entry: AnimationEntry, targetValue: Number, spec: ValueSpec) :
        this(initialValue, targetValue, entry, spec, 0)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        // Modes 0 to 2 return Unit. Only the dependency lookup returns a value.
        return when (mode) {
            0 -> {
                update()
                Unit
            }
            1 -> {
                update()
                Unit
            }
            2 -> {
                update()
                Unit
            }
            else -> (first as DependencyScope).get(fourth as () -> Any?, third as KClass<*>, second as QualifierKey)
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun update() {
        when (mode) {
            0 -> {
                val entry = third as AnimationEntry
                // Nothing changes when both values already match, so repeated calls with the same
                // targets do not restart the animation.
                if (first != entry.initialValue || second != entry.targetValue) {
                    val spec = fourth as ValueSpec
                    entry.initialValue = first
                    entry.targetValue = second
                    // A fresh animation is built from the new endpoints. Marking the owner running
                    // and setting restart lets the group pick it up.
                    entry.animation = TargetAnimation(spec, entry.converter, first, second, null)
                    entry.owner.running.value = true
                    entry.finished = false
                    entry.restart = true
                }
            }
            1 -> {
                val composition = first as ComposerImpl
                val writer = composition.writer
                val changeList = second as ChangeList
                val content = third as ProviderMap
                // The writer's current change list is saved so the outer finally restores it even
                // if recomposition throws.
                val parent = writer.current
                // Each saved piece of state is restored even when recomposition throws.
                try {
                    writer.current = changeList
                    val previous = composition.providers
                    val oldGroup = composition.groupCounts
                    val oldChanged = composition.invalidations
                    // Group counts and invalidations are cleared for the nested recompose and put
                    // back afterwards.
                    composition.groupCounts = null
                    composition.invalidations = null
                    try {
                        composition.providers = content
                        val setApplying = writer.applying
                        try {
                            // Applying is off only for the duration of recompose, and the previous
                            // flag is restored in finally.
                            writer.applying = false
                            ComposerImpl.recompose(composition, null, null)
                        } finally {
                            writer.applying = setApplying
                        }
                    } finally {
                        composition.providers = previous
                        composition.groupCounts = oldGroup
                        composition.invalidations = oldChanged
                    }
                } finally {
                    writer.current = parent
                }
            }
            else -> {
                (first as PopupWindowHost).update(second as () -> Any?, third as PopupProps, fourth as Direction)
            }
        }
    }
}
