// Stand-in for a view-text extension (a text view's text as a String) under the name AppContextCallback kind 11 uses.
package extensions

import android.widget.TextView

object ViewText {
    @JvmStatic
    fun textOf(view: TextView): String = view.text?.toString() ?: ""
}
