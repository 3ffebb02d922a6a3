/*
 * Holds the crop state that this package's jobs share: the scales, the optional image and crop
 * rectangles, the aspect ratio, a throttle and an updates object. updateModel recomputes a value
 * from that state when the model grows and hands it on with the animator. setScale clamps scale
 * and reports how far it moved. The rectangles and ratio start null, and no recomputation happens
 * here or in RectUpdater until all three are set.
 */
package app.crop

import I.m0_2
import N3.i4_2
import O3.V4_2
import android.graphics.RectF
import android.util.Rational
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.foundation.MutatePriority
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size

class CropController (
    val inputSubject : Boolean,
    val layout : c6.s_2,
    val bounds : Size,
    val options : c6.b_2,
    val animator : AnimationSpec<Float>,
    scaleValue : Float,
    var ready : Boolean,

    ) {
    val minScale : m0_2 = m0_2(0.0f)
    val scale : m0_2 = m0_2(scaleValue)
    var cropRect : RectF? =  null
    var aspectRatio : Rational? = null
    var imageRect : Rect? = null

    val throttle = v.y_2( ControllerCallback(this, 1))
    val updates = L7.H_2.a(0, 1, null,5)

    suspend fun updateModel(newModel: e6.c_2, oldModel: e6.c_2?) {

        when((options as x4.j_2).t) {
            7 -> return
            else -> {
                val b1  = bounds
                // Skips the first model, and any model whose a is no larger and whose c is no
                // higher than before; e.g. an a size going from 3 to 4 proceeds, while 4 to 4 with
                // c unchanged returns.
                if (oldModel == null || (newModel.a.size <= oldModel.a.size && newModel.c <= oldModel.c )) return
                if (throttle.c()) {
                    throttle.a(MutatePriority.PreventUserInput, v.o0_2(2,  null))
                }
                if(imageRect != null && aspectRatio != null && cropRect != null) {
                    val m1 = i4_2.m(b1, imageRect!!, aspectRatio!!, cropRect!!, minScale.e(), scale.e())
                    V4_2.a(throttle, m1, animator )

                }
            }
        }

    }

    // Clamps the value to the range between 0 and minScale and emits the change.
    fun setScale(i: Float) {
        val f = scale
        val old = f.e()
        val new = (M3.w_2.m(
            i,
            if (minScale.e() > 0.0f) {
                D7.a_2(0.0f, minScale.e())
            } else {
                D7.a_2(minScale.e(), 0.0f)
            }
        ) as Number).toFloat()
        f.g(new)
        // Emits only when the stored value changed, and sends old minus new; e.g. old 5 with
        // minScale 3 stores 3 and emits 2.
        if(f.e() != old) updates.i(old - f.e())
    }
}
