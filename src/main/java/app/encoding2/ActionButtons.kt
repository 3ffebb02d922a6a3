package app.encoding2

import androidx.compose.material3.Button
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable

/** The EMS screens' action buttons (ActionContent): a filled one for the bottom bar, a text one for dialogs, each
 *  showing the content it is given; no caller gives a click action. */
object ActionButtons {
    @Composable
    fun BottomBarButton(content: () -> Unit) {
        Button(onClick = {}) { content() }
    }

    @Composable
    fun DialogButton(content: () -> Unit) {
        TextButton(onClick = {}) { content() }
    }
}
