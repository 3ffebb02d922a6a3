package app.inputmethod

import android.app.Activity
import android.content.Intent

/** Hands a result to an activity on its thread; kind 16 returns the camera's photo to its caller. */
class PayloadRunnable(private val activity: Activity, private val kind: Int, private val payload: Any?) : Runnable {
    override fun run() {
        activity.setResult(Activity.RESULT_OK, Intent().putExtra("photo", (payload as java.io.File).absolutePath))
        activity.finish()
    }
}
