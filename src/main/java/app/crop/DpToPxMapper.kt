/*
 * Converts dp to pixels using the context's display metrics, which are read on every call; at
 * density 2.0, 10 dp gives 20 px.
 */
package app.crop

import android.content.Context
import android.util.DisplayMetrics
import android.util.TypedValue

class DpToPxMapper( private val context: Context) : (Float) -> Float {
    override fun invoke(p1: Float): Float {
        val displayMetrics: DisplayMetrics = context.resources.displayMetrics
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            p1,
            displayMetrics
        )
    }
}
