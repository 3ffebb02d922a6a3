/*
 * Draws the EMS debug sheet in Jetpack Compose: a header with a close button and title, a
 * scrolling list of validation log entries, and a clear button. DebugSheet reads the log state and
 * renders each entry through DebugItem, which uses SeverityIcon for the leading icon and
 * DurationText for the elapsed time when one is present. The sheet keeps no state of its own
 * beyond the list scroll position; close and clear actions come from the caller.
 */
package app.ems.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import com.intven.varo.R
import com.obmero.fridgetagreader.data.entities.EmsValidation
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

object EmsDebugUi {

    /**
     * Built once when the object is first used, so the time zone is the default at that moment and
     * is not re-read later.
     */
    private val timeFormatter = SimpleDateFormat("hh:mm:ss:SSS", Locale.US).apply {
        timeZone = TimeZone.getDefault()
    }

    // Sample entries; the sheet itself never reads them.
    private val connectedSampleItem = EmsValidation.Item(1719007982L, null, EmsValidation.Severity.Info, null,
        "Connected", "")
    private val identifiedSampleItem = EmsValidation.Item(1719007982L, null, EmsValidation.Severity.Satisfied, null,
        "Identified", "This is a \nsomething with \nsomethings somethings")
    private val downloadingSampleItem = EmsValidation.Item(1719007982L, 93248075L, EmsValidation.Severity.Warning,
        "4.1.2", "Downlaoding", "Found files:\nfile_x.json\nfile_y.pdf\nfile_z.csv")

    /**
     * Stacks the header rows, the log list and the clear row in one full-height column; the list
     * gets weight(1f), so it takes all height the other rows leave over.
     */
    @Composable
    fun DebugSheet(log: State<List<EmsValidation.Item>>, onClear: () -> Unit, onClose: () -> Unit) {
        val tinyMargin = dimensionResource(R.dimen.tiny_margin)
        val smallMargin = dimensionResource(R.dimen.small_margin)
        val iconSize = dimensionResource(R.dimen.touchable_icon_size)

        Column(modifier = Modifier.fillMaxHeight()
            .background(fetchColor(R.color.ems_debug_sheet_background), RoundedCornerShape(tinyMargin))
            .padding(horizontal = dimensionResource(R.dimen.large_margin))) {
            Row(modifier = Modifier.fillMaxWidth().padding(vertical = smallMargin)) {
                Image(painterResource(id = R.drawable.ic_close_black_24dp), "Close Button",
                    modifier = Modifier.size(iconSize, iconSize).clickable { onClose() })
                Spacer(Modifier.weight(1f))
                Image(painterResource(id = R.drawable.varo_logo_lt), "Varo Logo", alignment = Alignment.BottomCenter)
            }
            Row(modifier = Modifier.fillMaxWidth().padding(bottom = smallMargin),
                verticalAlignment = Alignment.CenterVertically) {
                Image(painterResource(id = R.drawable.baseline_developer_mode_24), "Debug Icon",
                    modifier = Modifier.size(iconSize, iconSize),
                    colorFilter = ColorFilter.tint(fetchColor(R.color.dark_color)))
                Text(stringResource(R.string.ems_debugger_title), modifier = Modifier.padding(start = tinyMargin),
                    style = TextStyle(fontSize = fetchSize(R.dimen.large_text)))
            }
            val white = fetchColor(R.color.white)
            val listState = rememberLazyListState()
            // Keep the newest entry in view whenever the log changes
            LaunchedEffect(log.value) {
                // The empty check matters because size - 1 would be -1 for an empty log, which is
                // not a valid index; the effect restarts whenever a new list value arrives.
                if (log.value.isNotEmpty()) listState.scrollToItem(log.value.size - 1)
            }
            LazyColumn(modifier = Modifier.weight(1f).background(white), state = listState) {
                // Even indexes get one background and odd ones the other (index 0 even, 1 odd, 2
                // even), and a white spacer after each entry separates neighbours.
                itemsIndexed(log.value) { index, item ->
                    DebugItem(item, index % 2 == 1)
                    Spacer(Modifier.fillMaxWidth().height(tinyMargin).background(white))
                }
            }
            // The click handler sits on the whole row, so the area around the icon also triggers
            // the clear.
            Row(modifier = Modifier.wrapContentSize().padding(vertical = dimensionResource(R.dimen.large_margin))
                .clickable { onClear() }, verticalAlignment = Alignment.Bottom) {
                Image(painterResource(id = R.drawable.ic_delete_sweep), "Clear Button",
                    modifier = Modifier.size(iconSize, iconSize))
            }
        }
    }

    @Composable
    fun DebugItem(item: EmsValidation.Item, isOdd: Boolean) {
        val tinyMargin = dimensionResource(R.dimen.tiny_margin)
        val iconSize = dimensionResource(R.dimen.small_icon_size)
        // Alternating colours come only from the isOdd flag the caller passes; the item itself has
        // no notion of its position.
        val backgroundColor = if (isOdd) R.color.ems_debug_odd_item else R.color.ems_debug_even_item
        Column(modifier = Modifier.background(fetchColor(backgroundColor)).fillMaxWidth().padding(tinyMargin)) {
            Row {
                SeverityIcon(item.severity, iconSize)
                // Date reads the timestamp as milliseconds since the epoch, and the shared
                // formatter prints only the time of day down to milliseconds.
                Text(timeFormatter.format(Date(item.timestamp)),
                    modifier = Modifier.padding(start = tinyMargin).align(Alignment.CenterVertically),
                    style = TextStyle(fontSize = fetchSize(R.dimen.tiny_text)))
                // With weight 0.9f the title takes most of the row; when no elapsed time is
                // present it is the only weighted child and fills the rest.
                Text(item.title,
                    modifier = Modifier.weight(0.9f).padding(start = tinyMargin).align(Alignment.CenterVertically),
                    style = TextStyle(fontSize = fetchSize(R.dimen.small_text)))
                // The 0.1f spacer keeps a small flexible gap so the duration sits at the end of
                // the row.
                item.elapsedMS?.let {
                    Spacer(Modifier.weight(0.1f))
                    DurationText(it)
                }
            }
            item.details?.let {
                // Indenting by the icon size plus the text's own tiny margin lines the details up
                // with the text that follows the severity icon.
                Row(modifier = Modifier.padding(start = iconSize, top = tinyMargin)) {
                    Text(it, modifier = Modifier.padding(start = tinyMargin),
                        style = TextStyle(fontSize = fetchSize(R.dimen.tiny_text)))
                }
            }
        }
    }

    /**
     * Turns a millisecond count into a bracketed label, picking the largest units that apply and
     * breaking long labels onto two lines.
     */
    @Composable
    fun DurationText(duration: Long) {
        // Example: 75,000 ms gives minutes 1 and seconds 15; the milliseconds value is only
        // printed in branches reached when minutes is zero.
        val minutes = duration / 60000
        val seconds = (duration - (minutes * 60000)) / 1000
        val milliseconds = duration - (seconds * 1000)
        // Traces: 75,000 gives "(1 min, 15 sec)"; 12,345 gives seconds 12 and ms 345, so "(12
        // sec,\n345 ms)"; 3,050 gives "(3 sec, 50 ms)"; 800 gives "(800 ms)". Above 59 minutes
        // with seconds over 9, the minute form also wraps.
        val durationString = when {
            minutes > 59 && seconds > 9 -> String.format(Locale.US, "(%d min,\n%d sec)", minutes, seconds)
            minutes > 0 -> String.format(Locale.US, "(%d min, %d sec)", minutes, seconds)
            seconds > 9 && milliseconds > 99-> String.format(Locale.US, "(%d sec,\n%d ms)", seconds,
                milliseconds)
            seconds > 0 -> String.format(Locale.US, "(%d sec, %d ms)", seconds, milliseconds)
            else -> String.format(Locale.US, "(%d ms)", milliseconds)
        }
        Text(durationString, modifier = Modifier.padding(start = dimensionResource(R.dimen.tiny_margin)),
            style = TextStyle(fontSize = fetchSize(R.dimen.tiny_text)))
    }

    /**
     * Both the drawable and the tint are chosen from the same severity, so the two when blocks
     * must stay in step when a severity is added.
     */
    @Composable
    fun SeverityIcon(severity: EmsValidation.Severity, size: Dp) {
        // Any severity other than Satisfied, Info or Warning falls to the else branch and is shown
        // with the error icon.
        Image(when(severity) {
            EmsValidation.Severity.Satisfied -> painterResource(id = R.drawable.baseline_check_circle_24)
            EmsValidation.Severity.Info -> painterResource(id = R.drawable.baseline_info_24)
            EmsValidation.Severity.Warning -> painterResource(id = R.drawable.baseline_warning_24)
            else -> painterResource(id = R.drawable.baseline_error_24)
        }, null, modifier = Modifier.size(size, size), colorFilter = ColorFilter.tint(when(severity) {
            EmsValidation.Severity.Satisfied -> fetchColor(R.color.ems_debug_icon_success)
            EmsValidation.Severity.Info -> fetchColor(R.color.ems_debug_icon_info)
            EmsValidation.Severity.Warning -> fetchColor(R.color.ems_debug_icon_warning)
            else -> fetchColor(R.color.ems_debug_icon_error)
        }))
    }
}
