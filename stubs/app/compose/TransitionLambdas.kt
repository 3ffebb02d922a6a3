// Stand-ins for Compose's InfiniteTransition run-loop lambdas under other names (app.compose): the scope's
// animation duration scale (ScopeLambda), "the scale is above 0" (PredicateLambda), and one frame
// (FrameLambda): it reads the scale, ends every animation when the scale is 0, and keeps the transition
// running while an animation is unfinished.
package app.compose

import androidx.compose.runtime.MutableState
import androidx.compose.ui.MotionDurationScale
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

private fun durationScale(scope: CoroutineScope): Float =
    scope.coroutineContext[MotionDurationScale]?.scaleFactor ?: 1f

class ScopeLambda(@JvmField val kind: Int, @JvmField val scope: CoroutineScope) : () -> Any? {
    override fun invoke(): Any? = durationScale(scope)
}

class PredicateLambda(@JvmField val kind: Int, completion: Continuation<Any?>?) : (Any?, Any?) -> Any? {
    override fun invoke(value: Any?, continuation: Any?): Any? = (value as Float) > 0f
}

class FrameLambda(
    @JvmField val state: MutableState<Any?>, @JvmField val transition: TransitionGroup,
    @JvmField val scale: Ref.FloatRef, @JvmField val scope: CoroutineScope, @JvmField val kind: Int,
) : (Long) -> Unit {
    override fun invoke(frameTimeNanos: Long) {
        scale.element = durationScale(scope)
        if (scale.element == 0f) {
            transition.animations.forEach { it.finished = true }
        }
        transition.running.value = transition.animations.any { !it.finished }
    }
}
