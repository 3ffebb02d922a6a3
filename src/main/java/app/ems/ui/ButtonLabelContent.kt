/*
 * Renders a fixed label with a given text style inside a row, in two forms that differ only in
 * text colour.
 */
package app.ems.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

class ButtonLabelContent(
    private val label: String,
    private val style: TextStyle
) {
    /**
     * Forces white text, which takes precedence over any colour set in the style.
     */
    @Composable
    fun RowScope.Content() {
        Text(
            text = label,
            style = style,
            color = Color.White
        )
    }

    /**
     * Leaves colour to the style or, if it sets none, to the surrounding content colour.
     */
    @Composable
    fun RowScope.ContentAlt() {
        Text(
            text = label,
            style = style
        )
    }
}
