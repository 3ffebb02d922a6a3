// Stands for the EMS debug sheet's composables under the names the first commit's copies call them by
// (ItemRow, DebugLogItem, DurationText, SeverityIcon); each hands on to EmsDebugUi.
package app.ems.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import com.obmero.fridgetagreader.data.entities.EmsValidation

/** One log row; [showSeverity] is the row's stripe, as EmsDebugUi.DebugItem's isOdd. */
@Composable
fun ItemRow(item: EmsValidation.Item, showSeverity: Boolean) = EmsDebugUi.DebugItem(item, showSeverity)

@Composable
fun DebugLogItem(item: Any) = EmsDebugUi.DebugItem(item as EmsValidation.Item, false)

@Composable
fun DurationText(durationMs: Long) = EmsDebugUi.DurationText(durationMs)

@Composable
fun SeverityIcon(severity: EmsValidation.Severity, size: Dp) = EmsDebugUi.SeverityIcon(severity, size)
