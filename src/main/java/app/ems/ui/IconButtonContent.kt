/*
 * Bundles a label, text style and click handler and forwards all three unchanged to
 * ButtonLabel.Content or ButtonLabel.ContentAlt, its two button forms.
 */
package app.ems.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import app.ui.components.ButtonLabel

class IconButtonContent(
    private val label: String,
    private val style: TextStyle,
    private val onClick: () -> Unit
) {
    @Composable
    fun Content() {
        ButtonLabel.Content(label = label, style = style, onClick = onClick)
    }

    @Composable
    fun ContentAlt() {
        ButtonLabel.ContentAlt(label = label, style = style, onClick = onClick)
    }
}
