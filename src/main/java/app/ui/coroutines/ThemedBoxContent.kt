/*
 * ThemedBoxContent stores every argument an Image call needs and draws that Image when invoked as
 * a composable lambda. The values are passed in order: painter, description, modifier, alignment,
 * scale, alpha and color filter.
 */
package app.ui.coroutines

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale

class ThemedBoxContent(
    val style: Painter,
    val text: String?,
    val icon: Modifier,
    val border: Alignment,
    val interaction: ContentScale,
    val elevation: Float,
    val colors: ColorFilter?,
    val flags: Int,
    val extraFlags: Int
) :
    Function2<Composer, Int, Unit> {
    override operator fun invoke(
        currentValue: Composer,
        viewSize: Int
    ) {
        // The incoming Int argument is ignored. The change mask comes from the stored flags with
        // the lowest bit forced on, and extraFlags is passed through unchanged.
        val changedFlags = updateChangedFlags(flags or 1)
        Image(style, text, icon, border, interaction, elevation, colors, currentValue, changedFlags, extraFlags)
    }
}
