/*
 * Handles each new GPS fix for the tracker dialog in FragmentStep2. It animates the tracker view
 * from its current value to the fix's accuracy, and keeps the most accurate fix that is not stale
 * in the shared bestLocationRef. Once that best fix is at or under 75 m, it switches the dialog to
 * its success state. bestLocationRef must already hold a location before the first call, or the
 * non-null assertion throws.
 */
package app.fridge.ui2

import android.animation.ValueAnimator
import android.location.Location
import android.view.View
import android.widget.Button
import android.widget.TextView
import app.logging.AppLogger
import com.airbnb.lottie.LottieAnimationView
import com.intven.varo.R
import com.obmero.fridgetagreader.presentation.fragments.FragmentStep2
import com.obmero.fridgetagreader.presentation.views.GpsTrackerView
import kotlin.jvm.internal.Ref

class GpsLocationCallback(
    private val accuracyAnimator: ValueAnimator,
    private val bestLocationRef: Ref.ObjectRef<Location>,
    private val step: FragmentStep2,
    private val connectingAnimation: LottieAnimationView,
    private val successAnimation: LottieAnimationView,
    private val titleView: TextView,
    private val instructionsView: TextView,
    private val trackerView: GpsTrackerView,
    private val statusView: TextView,
    private val continueButton: Button,
    private val forceButtonView: TextView,
) : Function1<Location, Unit> {
  override fun invoke(
      location: Location
  ) {
    AppLogger.error("FragmentStep2", "New location accuracy: ${location.accuracy}")
    // Cancelling before resetting the values makes every fix start a fresh animation from the
    // value the tracker shows now to the new accuracy.
    accuracyAnimator.cancel()
    accuracyAnimator.setFloatValues(trackerView.getValue(), location.accuracy)
    accuracyAnimator.start()
    val bestLocation = bestLocationRef.element
    // A fix replaces the best one only if its accuracy is strictly lower; a tie keeps the old fix.
    // For example, with a best of 120 m, a fresh 80 m fix replaces it but stays above 75, so
    // tracking goes on; a later 60 m fix replaces it again and reaches the success branch.
    if (
        location.accuracy < bestLocation!!.accuracy &&
            !FragmentStep2.isLocationStale(
                step, location
            )
    ) {
      bestLocationRef.element = location
      AppLogger.error("FragmentStep2", "Best location updated")
      // Accuracy in metres that is good enough to stop tracking
      if (bestLocationRef.element!!.accuracy <= 75.0f) {
        AppLogger.error("FragmentStep2", "Good location found!")

        // Disposes the step's dialogSubscription first, then swaps the connecting animation for
        // the success one and updates the texts.
        this@GpsLocationCallback.step.dialogSubscription.dispose()
        connectingAnimation.visibility = View.GONE
        successAnimation.playAnimation()
        successAnimation.visibility = View.VISIBLE
        titleView.setText(R.string.dialog_gps_tracker_title_success)
        instructionsView.setText(R.string.dialog_gps_tracker_instructions_success)
        val cs: String = this@GpsLocationCallback.step.getString(R.string.dialog_gps_tracker_success)
        trackerView.setValueText(cs)
        statusView.text = ""
        // The continue button replaces the force button only in the success state.
        continueButton.visibility = View.VISIBLE
        forceButtonView.visibility = View.GONE
      }
    }
  }
}
