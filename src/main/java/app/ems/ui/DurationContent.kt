/*
 * Holds a duration in milliseconds and shows it through DurationText.
 */
package app.ems.ui

import androidx.compose.runtime.Composable

class DurationContent(
    private val durationMs: Long
) {
    @Composable
    fun Content() {
        DurationText(durationMs = durationMs)
    }
}
