package app.helpers

import android.view.View
import com.google.android.material.snackbar.Snackbar

/** Short messages shown at the bottom of the screen that holds a view. */
object ViewMessages {
    @JvmStatic
    fun show(view: View, message: String) {
        Snackbar.make(view, message, Snackbar.LENGTH_LONG).show()
    }
}
