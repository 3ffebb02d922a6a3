/*
 * Draws the content of a retry button: a white refresh icon followed by the white, caption-styled
 * retry label, centred vertically in one row.
 */
package app.ems.ui

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.encoding2.ParcelHelper
import com.intven.varo.R

object RetryButtonContent {
    /**
     * Declared on RowScope, so only callable from a row scope such as a button's content, yet it
     * lays itself out in its own nested Row.
     */
    @Composable
    fun RowScope.Content() {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // With a null content description, accessibility services treat the icon as
            // decorative; 4 dp end padding separates it from the text.
            Icon(
                painter = painterResource(R.drawable.ic_menu_refresh_icon),
                contentDescription = null,
                modifier = Modifier.padding(end = 4.dp),
                tint = Color.White
            )
            Text(
                text = stringResource(R.string.step1_retry_button),
                color = Color.White,
                style = captionTextStyle()
            )
        }
    }
}
