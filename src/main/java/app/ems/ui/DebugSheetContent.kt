/*
 * Returns a composable lambda that shows the EMS debug sheet over the shared validation log;
 * closing sets the shared visibility flag to false.
 */
package app.ems.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.dispatch.AppContextCallback
import app.reports.UsbValidationModel
import com.obmero.fridgetagreader.data.entities.EmsValidation

fun DebugSheetContent(
    validationLog: MutableState<List<EmsValidation.Item>>, emsValidation: UsbValidationModel,
    showDebugSheet: MutableState<Boolean>
): @Composable () -> Unit = {
    val clearCallback = { AppContextCallback(10, emsValidation).execute() }
    EmsDebugUi.DebugSheet(log = validationLog, onClear = clearCallback,
        onClose = { showDebugSheet.value = false })
}
