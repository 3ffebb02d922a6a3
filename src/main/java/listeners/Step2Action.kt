package listeners

import android.view.View
import com.obmero.fridgetagreader.presentation.fragments.FragmentStep2
import io.reactivex.rxjava3.functions.Action

/** Step 2's end-of-stream actions: 0 hides the fix progress once the GPS fix is in, 1 hides the address progress. */
class Step2Action(private val step: FragmentStep2, private val mode: Int) : Action {

    override fun run() {
        when (mode) {
            0 -> step.binding.progressIndicator.visibility = View.GONE
            else -> step.setProgressVisible(false)
        }
    }
}
