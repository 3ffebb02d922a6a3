/*
 * Recomputes a value with i4_2.m from the controller's rectangles, aspect ratio and scales, and
 * passes it to V4_2.r with the controller's throttle.
 */
package app.crop

import N3.i4_2
import O3.V4_2
import androidx.compose.ui.geometry.Size

class RectUpdater (
    private val controller: CropController,
    private val bounds: Size
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        // Copies each field into a local, so the null check and the call use the same values;
        // nothing happens while any of them is null.
        val imageRect = controller.imageRect
        val aspectRatio = controller.aspectRatio
        val cropRect = controller.cropRect
        if (imageRect != null && aspectRatio != null && cropRect != null) {
            val minScale = controller.minScale.e()
            val scale = controller.scale.e()
            // Uses this job's own bounds, not controller.bounds.
            val m1 = i4_2.m(
                bounds, imageRect, aspectRatio, cropRect, minScale, scale
            )
            V4_2.r(controller.throttle, m1)
        }
    }
}
