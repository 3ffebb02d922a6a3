package animation

import android.animation.ValueAnimator
import com.obmero.fridgetagreader.presentation.views.GpsTrackerView

/** Moves the GPS gauge to each animated accuracy value. */
class GaugeAnimatorListener(private val kind: Int, private val gauge: GpsTrackerView) :
    ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        gauge.setValue(animation.animatedValue as Float)
    }
}
