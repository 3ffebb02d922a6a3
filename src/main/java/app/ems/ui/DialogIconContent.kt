/*
 * Three fixed instances use a private integer variant to pick a dialog icon: a tinted
 * developer-mode icon, or an untinted close image.
 */
package app.ems.ui

import androidx.compose.foundation.Image
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.intven.varo.R

/**
 * The constructor is private, so the three companion values are the only instances and variant is
 * only 0, 1 or 2.
 */
class DialogIconContent private constructor(
    private val variant: Int
) {
    companion object {
        val Developer = DialogIconContent(0)
        val Close = DialogIconContent(1)
        val Dismiss = DialogIconContent(2)
    }

    @Composable
    fun Content() {
        // Developer uses Icon, which tints with the current content colour, while Close and
        // Dismiss use Image, drawing the same close image and description; else covers Dismiss
        // (2).
        when (variant) {
            0 -> Icon(
                painter = painterResource(R.drawable.baseline_developer_mode_24),
                contentDescription = "Open EMS Debug Panel."
            )
            1 -> Image(
                painter = painterResource(R.drawable.ic_close_black_24dp),
                contentDescription = "Close dialog"
            )
            else -> Image(
                painter = painterResource(R.drawable.ic_close_black_24dp),
                contentDescription = "Close dialog"
            )
        }
    }
}
