package components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.encoding2.ParcelHelper
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp

/** The text links of the step screens: a line of text that runs an action when tapped. */
object LinkText {
    /** The caption style the links start from: black, 16 sp (ParcelHelper's). */
    val captionTextStyle: TextStyle
        @Composable get() = ParcelHelper.captionTextStyle(currentComposer).style

    @Composable
    fun render(text: String, style: TextStyle, onClick: () -> Unit) {
        Text(text = text, style = style, modifier = Modifier.clickable(onClick = onClick).padding(8.dp))
    }
}
