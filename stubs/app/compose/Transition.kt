// Stand-ins for Compose's InfiniteTransition internals under other names (app.compose): the transition
// (TransitionGroup: its animations and whether it runs), one animation's state (AnimationEntry), the
// handle that removes it (RemovalHandle), a recorded state and key (ValueRecord), the spec and the target
// animation made of it (ValueSpec, TargetAnimation).
package app.compose

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf

class TransitionGroup {
    @JvmField
    val animations: MutableList<AnimationEntry> = ArrayList()

    @JvmField
    val running: MutableState<Boolean> = mutableStateOf(false)
}

class ValueSpec(@JvmField val durationMillis: Int)

class TargetAnimation(
    @JvmField val spec: ValueSpec, @JvmField val converter: Any?, @JvmField val initialValue: Any?,
    @JvmField val targetValue: Any?, @JvmField val initialVelocity: Any?,
)

class AnimationEntry(
    @JvmField var initialValue: Any?, @JvmField var targetValue: Any?, @JvmField val converter: Any?,
    @JvmField val owner: TransitionGroup, spec: ValueSpec,
) {
    @JvmField
    var animation = TargetAnimation(spec, converter, initialValue, targetValue, null)

    @JvmField
    var finished = false

    @JvmField
    var restart = false
}

class RemovalHandle(@JvmField val group: TransitionGroup, @JvmField val kind: Int, @JvmField val entry: AnimationEntry) {
    fun remove() {
        group.animations.remove(entry)
    }
}

class ValueRecord(@JvmField val state: State<Any?>, @JvmField val key: Any?)
