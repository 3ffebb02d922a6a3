// Stand-ins for the animation spec that ParcelHelper.defaultAnimationSpec remembers (specs.*): its parameters,
// the key it is remembered under and the factory that builds it.
package specs

import animation.Dimension
import paint.Brush
import shapes.Alignment

data class SpecParams(val enabled: Boolean, val start: Alignment, val end: Alignment, val brush: Brush, val size: Dimension)

data class SpecKey(val enabled: Boolean, val start: Alignment, val end: Alignment, val brush: Brush, val size: Dimension)

class AnimationSpec(@JvmField val params: SpecParams)

class SpecFactory(private val kind: Int) : (SpecParams) -> AnimationSpec {
    override fun invoke(params: SpecParams): AnimationSpec = AnimationSpec(params)
}
