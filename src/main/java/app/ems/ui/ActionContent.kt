/*
 * Holds one content lambda and hands the same lambda to three renderers: ButtonLabel.Wrap,
 * ActionButtons.BottomBarButton and ActionButtons.DialogButton.
 */
package app.ems.ui

import androidx.compose.runtime.Composable
import app.encoding2.ActionButtons
import app.ui.components.ButtonLabel

class ActionContent(
    private val content: () -> Unit
) {
    @Composable
    fun Content() {
        ButtonLabel.Wrap(content = content)
    }

    @Composable
    fun BottomBarContent() {
        ActionButtons.BottomBarButton(content)
    }

    @Composable
    fun DialogContent() {
        ActionButtons.DialogButton(content)
    }
}
