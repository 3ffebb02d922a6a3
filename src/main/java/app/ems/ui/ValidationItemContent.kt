/*
 * Passes a validation item, and a flag for showing its severity, to ItemRow when composed.
 */
package app.ems.ui

import androidx.compose.runtime.Composable
import com.obmero.fridgetagreader.data.entities.EmsValidation

class ValidationItemContent(
    private val item: EmsValidation.Item,
    private val showSeverity: Boolean
) {
    @Composable
    fun Content() {
        ItemRow(item = item, showSeverity = showSeverity)
    }
}
