// Stand-in for the crop component's target transform under a shrunk name (N3.i4_2.m): the zoom factor that makes
// the image rect cover the crop rect (at the aspect ratio, within the bounds) and brings the scale to at least
// minScale.
package N3

import android.graphics.RectF
import android.util.Rational
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size

object i4_2 {
    @JvmStatic
    fun m(bounds: Size, imageRect: Rect, aspectRatio: Rational, cropRect: RectF, minScale: Float, scale: Float): Float {
        val ratio = aspectRatio.toFloat()
        var width = minOf(cropRect.width(), bounds.width)
        var height = width / ratio
        if (height > bounds.height) {
            height = bounds.height
            width = height * ratio
        }
        val cover = maxOf(width / imageRect.width, height / imageRect.height)
        return if (scale > 0f) maxOf(cover, minScale / scale) else cover
    }
}
