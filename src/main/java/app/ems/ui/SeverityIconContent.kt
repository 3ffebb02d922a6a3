/*
 * Keeps a validation severity and a size and draws them through SeverityIcon when composed.
 */
package app.ems.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import com.obmero.fridgetagreader.data.entities.EmsValidation

class SeverityIconContent(
    private val severity: EmsValidation.Severity,
    private val size: Dp
) {
    @Composable
    fun Content() {
        SeverityIcon(severity = severity, size = size)
    }
}
