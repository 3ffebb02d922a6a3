/*
 * Hosts the report screen: it takes ReportSource and UsbValidationModel from Koin, keeps a
 * validation pipeline running for as long as the screen is composed, and turns three Rx streams
 * into Compose state. A list button appears over a blue background once both reportSource flags
 * report true. Tapping it opens a full-width dialog listing the items from the model's status
 * stream, and the dialog stays up until it calls onClose itself.
 */
package app.ems.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.List
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rxjava2.subscribeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import app.reports.UsbValidationModel
import app.ui.coroutines.ReportSource
import com.intven.varo.R
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import org.koin.androidx.compose.get
import java.util.concurrent.TimeUnit

@Composable
fun ReportScreen() {
    val reportSource = get<ReportSource>()
    val validationModel = get<UsbValidationModel>()

    // Started once while the screen is shown; only the subscription side effects are used.
    val mapper = validationModel.mapper
    // Keyed on validationModel, so the chain is rebuilt only when a different model instance is
    // injected. combineLatest emits nothing until mappedFlowable and mappedStatus have each
    // emitted once, then emits on every later emission of either. Each combined value is
    // timestamped in milliseconds and expanded into validation messages, while mappedItems is
    // merged in on its own. startValidation runs when subscribeAsState subscribes, and the
    // subscription is disposed when this composable leaves composition.
    remember(validationModel) { Observable.combineLatest(
        mapper.mappedFlowable,
        mapper.mappedStatus,
        BiFunction { flowable, status -> validationModel.combine(flowable, status) }
    )
        .timestamp(TimeUnit.MILLISECONDS, Schedulers.computation())
        .flatMap { validationModel.mapErrorToValidationMessage(it) }
        .mergeWith(mapper.mappedItems.flatMap { validationModel.mapModelToValidationItem(it) })
        .subscribeOn(Schedulers.computation())
        .doOnSubscribe { validationModel.startValidation() } }
        .subscribeAsState(null)

    // hide() exposes statusFlow as a plain Observable, and the dialog list starts empty until the
    // first emission.
    val items = validationModel.statusFlow.hide().subscribeAsState(initial = emptyList<Any>())

    // done follows reportSource.loading and isLoading follows reportSource.done, with opposite
    // initial values of false and true.
    val done = reportSource.loading.subscribeAsState(initial = false)
    val isLoading = reportSource.done.subscribeAsState(initial = true)

    // Plain remember keeps this flag across recompositions but not across configuration changes.
    val showAllPortsList = remember { mutableStateOf(false) }

    Box(
        Modifier
            .fillMaxSize()
            .background(Color.Blue)
    ) {
        // With the initial values, the button stays hidden until loading emits true, and it shows
        // only while done's latest value is true as well.
        if (done.value && isLoading.value) {
            FloatingActionButton(
                onClick = { showAllPortsList.value = true },
                modifier = Modifier
                    .align(Alignment.BottomEnd)
                    .padding(
                        bottom = dimensionResource(R.dimen.xlarge_margin),
                        end = dimensionResource(R.dimen.large_margin)
                    ),
                shape = CircleShape,
                containerColor = MaterialTheme.colorScheme.primary,
            ) {
                Icon(
                    imageVector = Icons.Filled.List,
                    contentDescription = null
                )
            }
        }
    }

    if (showAllPortsList.value) {
        Box {
            // The no-op onDismissRequest keeps the dialog open on back presses and outside taps,
            // so only PortsListDialog's onClose hides it. Turning off usePlatformDefaultWidth lets
            // the content set its own width.
            Dialog(
                onDismissRequest = {},
                properties = DialogProperties(usePlatformDefaultWidth = false)
            ) {
                PortsListDialog(
                    items = items.value,
                    validationModel = validationModel,
                    onClose = { showAllPortsList.value = false }
                )
            }
        }
    }
}
