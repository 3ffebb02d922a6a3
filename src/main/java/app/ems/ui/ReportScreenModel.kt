package app.ems.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.text.TextStyle
import app.encoding2.ParcelHelper
import app.fridge.ui2.ConnectionState
import app.reports.UsbValidationModel
import com.obmero.fridgetagreader.data.entities.EmsValidation
import com.obmero.fridgetagreader.data.entities.usb.LoggerData
import io.reactivex.Observable
import io.reactivex.schedulers.Timed
import usbaccess.ReportMapper

// The validation streams ReportScreen reads, under the names it gives: the USB hub's downloads and connection
// states, a failed connection as an item, and each download's EMS file checks (UsbValidationModel.validate).

val UsbValidationModel.mapper: ReportMapper get() = usbInteractor

val ReportMapper.mappedFlowable: Observable<LoggerData> get() = statusFlow

val ReportMapper.mappedStatus: Observable<ConnectionState> get() = connectionStates

val ReportMapper.mappedItems: Observable<LoggerData> get() = statusFlow

fun UsbValidationModel.combine(data: LoggerData, state: ConnectionState): Pair<LoggerData, ConnectionState> =
    data to state

fun UsbValidationModel.mapErrorToValidationMessage(
    timed: Timed<Pair<LoggerData, ConnectionState>>
): Observable<Any> =
    if (timed.value().second == ConnectionState.Error) {
        Observable.just(EmsValidation.Item(timed.time(), null, EmsValidation.Severity.Unsatisfied, null, "USB connection failed", ""))
    } else {
        Observable.empty()
    }

fun UsbValidationModel.mapModelToValidationItem(data: LoggerData): Observable<Any> = validate(data)

/** The list of validation items in ReportScreen's dialog: the debug sheet's list, its clear and close. */
@Suppress("UNCHECKED_CAST")
@Composable
fun PortsListDialog(items: Any?, validationModel: UsbValidationModel, onClose: () -> Unit) {
    EmsDebugUi.DebugSheet(rememberUpdatedState(items as List<EmsValidation.Item>), { validationModel.reset() }, onClose)
}

private val reportScreenContent: @Composable () -> Unit = { ReportScreen() }

/** ReportScreen in its compiled form (a Composer and the changed flags), as FileDateComparator's kind 1 calls it. */
@Suppress("UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS")
fun ReportScreen(composer: Composer, changed: Int) {
    (reportScreenContent as (Composer, Int) -> Unit)(composer, changed)
}

/** The EMS screens' caption and body text styles (ParcelHelper's). */
@Composable
fun captionTextStyle(): TextStyle = ParcelHelper.captionTextStyle(currentComposer).style

@Composable
fun bodyTextStyle(): TextStyle = ParcelHelper.bodyTextStyle(currentComposer).style
