package app.ui.components

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Button
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import app.ems.ui.ButtonLabelContent

/** The EMS screens' labelled buttons; their labels are ButtonLabelContent's (white on the filled one). */
object ButtonLabel {
    @Composable
    fun Content(label: String, style: TextStyle, onClick: () -> Unit) {
        Button(onClick = onClick) { with(ButtonLabelContent(label, style)) { Content() } }
    }

    @Composable
    fun ContentAlt(label: String, style: TextStyle, onClick: () -> Unit) {
        TextButton(onClick = onClick) { with(ButtonLabelContent(label, style)) { ContentAlt() } }
    }

    /** A button label made of the content it is given, laid in a row. */
    @Composable
    fun Wrap(content: () -> Unit) {
        Row { content() }
    }
}
