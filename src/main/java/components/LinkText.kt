package components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.intven.varo.R

/** The text links of the step screens: a line of text that runs an action when tapped. */
object LinkText {
    /** The caption style the links start from: black, 16 sp. */
    val captionTextStyle: TextStyle
        @Composable get() = MaterialTheme.typography.bodySmall.copy(color = colorResource(R.color.black), fontSize = 16.sp)

    @Composable
    fun render(text: String, style: TextStyle, onClick: () -> Unit) {
        Text(text = text, style = style, modifier = Modifier.clickable(onClick = onClick).padding(8.dp))
    }
}
