// Stand-in for Compose's TransformableState zoom under a shrunk name (O3.V4_2): a animates the state by a zoom
// factor with the spec (animateZoomBy), r applies it at once (zoomBy).
package O3

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.foundation.gestures.animateZoomBy
import androidx.compose.foundation.gestures.zoomBy

object V4_2 {
    @JvmStatic
    suspend fun a(state: v.y_2, zoomFactor: Float, spec: AnimationSpec<Float>) = state.animateZoomBy(zoomFactor, spec)

    @JvmStatic
    suspend fun r(state: v.y_2, zoomFactor: Float) = state.zoomBy(zoomFactor)
}
