/*
 * Renders one of two white confirmation panels, chosen by the integer given at construction, and
 * reports taps on its "X" button through the supplied callback. Screen id 0 shows a
 * congratulations title, image and message stacked in a column. Any other id shows a fixed-height
 * panel with a scaled checkmark and a report-saved caption. The class holds no Compose state of
 * its own, and invoke forwards to Content so an instance can be called like a composable function.
 */
package app.ems.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.intven.varo.R

/**
 * Both properties are fixed for the life of the instance, so showing the other panel needs a new
 * instance; the callback is called only from the close buttons.
 */
internal class ResultScreenLambda(
    private val onClick: () -> Unit,
    private val screenId: Int,
) {

    @Composable
    fun Content() {
        // Only 0 is matched explicitly, so any other value falls to the else branch; for example,
        // 1 and -5 both give the report-saved panel.
        when (screenId) {
            0 -> {
                Box(
                    modifier = Modifier
                        .background(Color.White)
                        .padding(20.dp)
                ) {
                    // wrapContentSize centres the column within whatever space the parent offers
                    // when that space is larger than the content.
                    Column(
                        modifier = Modifier.wrapContentSize(Alignment.Center)
                    ) {
                        Row(modifier = Modifier.fillMaxWidth()) {
                            // Each tap calls the constructor callback once, and the 24dp button
                            // shows plain "X" text rather than an icon.
                            IconButton(
                                onClick = { onClick() },
                                modifier = Modifier.size(24.dp)
                            ) {
                                Text(text = "X")
                            }
                        }
                        Text(
                            text = stringResource(R.string.congratz_title),
                            modifier = Modifier.fillMaxWidth(),
                            textAlign = TextAlign.Start,
                            style = captionTextStyle(),
                        )
                        // The content description is fixed English text rather than a string
                        // resource, and the 24dp vertical padding separates the image from the
                        // title and the message.
                        Image(
                            painter = painterResource(id = R.drawable.thankyou_screen),
                            contentDescription = "Congrats image",
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(vertical = 24.dp),
                        )
                        Text(
                            text = stringResource(R.string.congratz_message),
                            modifier = Modifier.fillMaxWidth(),
                            textAlign = TextAlign.Start,
                            style = bodyTextStyle(),
                        )
                    }
                }
            }
            else -> {
                // Padding is applied after the height, so the 20dp on each side comes out of the
                // 250dp and leaves 210dp for content. Box layers its children instead of stacking
                // them, so the close row and the column overlap.
                Box(
                    modifier = Modifier
                        .background(Color.White)
                        .height(250.dp)
                        .padding(20.dp)
                ) {
                    // Without an alignment of its own, the row sits at the Box's top-start, above
                    // the column.
                    Row(modifier = Modifier.fillMaxWidth()) {
                        IconButton(
                            onClick = { onClick() },
                            modifier = Modifier.size(24.dp)
                        ) {
                            Text(text = "X")
                        }
                    }
                    // align(BottomCenter) pins the column to the bottom of the 210dp area, and the
                    // centred arrangement only matters if the column is taller than its children.
                    Column(
                        modifier = Modifier
                            .wrapContentSize(Alignment.Center)
                            .align(Alignment.BottomCenter),
                        verticalArrangement = Arrangement.Center
                    ) {
                        // scale(2.5f) enlarges only the drawing, not the measured size, so the
                        // checkmark paints at 2.5 times its laid-out size around its centre; the
                        // caption's 42dp top padding adds distance from that enlarged drawing.
                        Image(
                            painter = painterResource(id = R.drawable.green_circular_checkmark),
                            contentDescription = "Checkmark image",
                            modifier = Modifier
                                .fillMaxWidth()
                                .scale(2.5f),
                        )
                        // The explicit fontSize and color take precedence over bodyTextStyle(),
                        // and this caption is centred, unlike the start-aligned texts of screen 0.
                        Text(
                            text = stringResource(R.string.report_saved),
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(top = 42.dp),
                            style = bodyTextStyle(),
                            fontSize = 22.sp,
                            color = colorResource(R.color.pastReportMainText),
                            textAlign = TextAlign.Center
                        )
                    }
                }
            }
        }
    }

    /**
     * Lets callers write instance() inside composition instead of instance.Content().
     */
    @Composable
    operator fun invoke() {
        Content()
    }
}
