package app.inputmethod

import android.app.Activity
import android.content.DialogInterface
import app.eltavio.callbacks.ActionClickListener

/** Hands a result to an activity on its thread; kind 16 returns the camera's photo to its caller (ActionClickListener case 0). */
class PayloadRunnable(private val activity: Activity, private val kind: Int, private val payload: Any?) : Runnable {
    override fun run() {
        ActionClickListener(payload, 0, activity).onClick(null, DialogInterface.BUTTON_POSITIVE)
    }
}
