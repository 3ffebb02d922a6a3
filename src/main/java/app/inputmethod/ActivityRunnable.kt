package app.inputmethod

import android.app.Activity

/** Runs an action on an activity; kind 24 ends the camera without a photo after a failed capture. */
class ActivityRunnable(private val kind: Int, private val activity: Activity) : Runnable {
    override fun run() {
        activity.setResult(Activity.RESULT_CANCELED)
        activity.finish()
    }
}
