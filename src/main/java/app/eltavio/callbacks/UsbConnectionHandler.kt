/*
 * Callback for MainActivity's USB and report flow, with the branch fixed by kind and the argument
 * cast to the type that branch expects. Kind 0 stores a snapshot of the attached device in the
 * report saver and clears its cache when the report is stale or the device changed; kind 2 handles
 * an inactivity timeout; kind 4 turns stored LoggerData into an EltaVio wrapped in an Observable;
 * the default kind shows, ignores or asks about a finished EltaVio. Kinds 1 and 3 only cast their
 * argument.
 */
package app.eltavio.callbacks

import androidx.appcompat.app.AlertDialog
import app.reports.ConnectionInfo
import com.intven.varo.R
import com.obmero.fridgetagreader.data.EltaVio
import com.obmero.fridgetagreader.data.entities.Report
import com.obmero.fridgetagreader.data.entities.usb.Connection
import com.obmero.fridgetagreader.data.entities.usb.LoggerData
import com.obmero.fridgetagreader.presentation.MainActivity
import io.reactivex.Observable
import app.logging.AppLogger
import androidx.navigation.findNavController
import android.net.Uri
import java.util.ArrayList

class UsbConnectionHandler(private val activity: MainActivity, private val kind: Int) : (Any?) -> Any? {

    override operator fun invoke(p: Any?): Any? {
        when (kind) {
            0 -> {
                // A null connection, or one without a usbDevice, leaves the cache untouched and
                // just returns Unit.
                val connection = p as Connection?
                if (connection != null) {
                    val usbDevice = connection.usbDevice
                    if (usbDevice != null) {
                        val interactor = activity.reportSaver
                        val vendorId = usbDevice.vendorId
                        val productId = usbDevice.productId
                        val manufacturerName = usbDevice.manufacturerName
                        val productName = usbDevice.productName
                        val version = usbDevice.version
                        val serialNumber = usbDevice.serialNumber

                        // Snapshot of the six descriptor fields, compared below with the previous
                        // one through ConnectionInfo's equals.
                        val newSnap = ConnectionInfo(
                            vendorId,
                            productId,
                            manufacturerName,
                            productName,
                            version,
                            serialNumber
                        )

                        var oldSnap: ConnectionInfo?
                        oldSnap = interactor.cachedReport

                        // The previous snapshot is read before the new one is stored, so the
                        // comparison below sees the device from the last call; on the first call
                        // oldSnap is null and no device-change clearing happens.
                        interactor.cachedReport = newSnap

                        val report: Report? = interactor.reportRepo.report
                        if (report != null) {
                            val reportDate = report.timestamp

                            val current = System.currentTimeMillis()

                            // drop the cached report once it is two minutes old
                            if (current - reportDate.time >= 120000L) {
                                // The age check uses >=: a report stamped 120000 ms before now is
                                // cleared, one stamped 119999 ms before now is kept, whether or
                                // not the device changed.
                                AppLogger.warning(
                                    "InProgressReportInteractor",
                                    "Clearing stale report data cache, it is over 120 seconds"
                                )
                                interactor.clearCache()
                            }
                        }

                        if (oldSnap != null) {
                            if (oldSnap != newSnap) {
                                AppLogger.warning(
                                    "InProgressReportInteractor",
                                    "Clearing cached report due to new device detected"
                                )
                                interactor.clearCache()
                            }
                            if (oldSnap != newSnap) {
                                // Only the first differing field is reported, checked in the order
                                // vendor id, product id, manufacturer name, product name, version,
                                // serial number; a new vendor id plus a new serial number yields
                                // only the vendor id line.
                                val message = StringBuilder("UsbDevice connection change:")

                                if (oldSnap.vendorId != vendorId) {
                                    message.append("\told device vendor id (")
                                        .append(oldSnap.vendorId)
                                        .append(") != new (")
                                        .append(vendorId)
                                        .append(")")
                                } else if (oldSnap.productId != productId) {
                                    message.append("\told device product id (")
                                        .append(oldSnap.productId)
                                        .append(") != new (")
                                        .append(productId)
                                        .append(")")
                                } else if (oldSnap.manufacturerName != manufacturerName) {
                                    message.append("\told device manufacturer name (")
                                        .append(oldSnap.manufacturerName)
                                        .append(") != new (")
                                        .append(manufacturerName)
                                        .append(")")
                                } else if (oldSnap.productName != productName) {
                                    message.append("\told device product name (")
                                        .append(oldSnap.productName)
                                        .append(") != new (")
                                        .append(productName)
                                        .append(")")
                                } else if (oldSnap.version != version) {
                                    message.append("\told device version (")
                                        .append(oldSnap.version)
                                        .append(") != new (")
                                        .append(version)
                                        .append(")")
                                } else if (oldSnap.serialNumber != serialNumber) {
                                    message.append("\told device serial number (")
                                        .append(oldSnap.serialNumber)
                                        .append(") != new (")
                                        .append(serialNumber)
                                        .append(")")
                                }

                                AppLogger.debug(
                                    "InProgressReportInteractor",
                                    message.toString()
                                )
                            }
                        }
                    }
                }
                return Unit
            }
            // The list is cast and dropped; null passes the nullable cast, anything other than a
            // List throws.
            1 -> {
                // the attached device list is not used here
                p as List<*>?
                return Unit
            }
            2 -> {
                // The emitted Long is unused; idle time is measured from lastInteractionTime with
                // a strict >, so 130000 ms idle acts and exactly 120000 ms does nothing.
                p as Long?
                if (System.currentTimeMillis() - activity.lastInteractionTime > 120000L) {
                    // A null back stack entry or destination gives a null label and takes the
                    // dispose branch.
                    val controller = activity.findNavController(R.id.main_content)
                    val navBackStackEntry = controller.currentBackStackEntry
                    val targetLabel = navBackStackEntry?.destination?.label
                    if (targetLabel == "history") {
                        // Navigation is posted through mainHandler rather than run inline, so it
                        // happens after this callback returns.
                        activity.mainHandler.post { activity.navigateToLogger() }
                    } else {
                        // On any other screen autoTimeoutDisposable is disposed, which in RxJava
                        // stops the subscription it stands for.
                        activity.autoTimeoutDisposable.dispose()
                    }
                }
                return Unit
            }
            3 -> {
                p as Boolean
                return Unit
            }
            4 -> {
                val locallyStored = p as LoggerData
                var reportData = EltaVio()
                reportData.timestamp = locallyStored.timeOfCollection
                reportData.setTrueTime(locallyStored.isTrueTime)
                reportData.loggerManufacturer = locallyStored.manufacturer.label
                reportData.deviceId = locallyStored.serialNumber

                // document list holds the parse uris followed by the copy-only files
                reportData.parseUris = locallyStored.parsableFiles
                // txtUri is the first parse uri whose last path segment ends in .txt, or null when
                // none does; a null segment is no match through == true.
                reportData.txtUri = reportData.parseUris.firstOrNull { it.lastPathSegment?.endsWith(".txt") == true }
                val photosAndMoreList = ArrayList<Uri>()
                // Parse uris come first, then copy-only files: two parse uris and three copy-only
                // files give five dataUris with the parse uris at indexes 0 and 1.
                photosAndMoreList.addAll(reportData.parseUris)
                photosAndMoreList.addAll(locallyStored.copyOnlyFiles)
                reportData.dataUris = photosAndMoreList
                // Observable.just emits this one report and completes, so the result can be
                // chained in an Rx pipeline.
                return Observable.just(reportData)
            }
            else -> {
                val report = p as EltaVio
                AppLogger.info("MainActivity", "onEltaVioEntityReady(${report.deviceId})")

                val controller = activity.findNavController(R.id.main_content)
                val currentDest = controller.currentDestination
                // When the logger screen is already current the report is shown at once, skipping
                // the same-device and dialog checks.
                if (currentDest != null && currentDest.label == "logger") {
                    activity.navigateToLogger()
                    activity.showReport(report)
                    return Unit
                }

                val fridgeName = report.deviceId
                val existingTimestamp = activity.getCurrentReport()?.timestamp

                val currentEpoch = System.currentTimeMillis()

                val elapsed = if (existingTimestamp != null) currentEpoch - existingTimestamp.time else 0L

                // The same deviceId within 600000 ms of the current report is ignored: at 300000
                // ms it is ignored, at 600000 ms it goes on to the dialog. A current report
                // without a timestamp gives elapsed 0, so its device is always ignored here.
                if (fridgeName != null && activity.getCurrentReport() != null &&
                    fridgeName == activity.getCurrentReport()?.deviceId && elapsed < 600000L
                ) {
                    // same device reconnected during an in-progress report
                    AppLogger.info(
                        "MainActivity",
                        "Same device connected mid-report during cool off period. Ignoring..."
                    )
                    activity.emsParser.reset()
                    return Unit
                }

                // dismiss a dialog that is still showing
                if (activity.alertDialog != null &&
                    activity.alertDialog?.isShowing == true
                ) {
                    // A dialog left from an earlier call is dismissed before a new one replaces it
                    // in activity.alertDialog.
                    activity.alertDialog?.dismiss()
                }

                // check whether history is on the back stack
                var canShowHistory = false
                // getBackStackEntry throws when the destination is not on the back stack, so the
                // catch is what leaves canShowHistory false.
                try {
                    controller.getBackStackEntry(R.id.history)
                    canShowHistory = true
                } catch (t: Throwable) {
                    // history is not on the back stack
                }

                // All four texts switch together: history on the back stack picks the
                // start-report-from-history set, otherwise the new-device set.
                val titleId =
                    if (canShowHistory) R.string.start_report_from_history_title else R.string.new_device_notice_title
                val messageId = if (canShowHistory) {
                    R.string.start_report_from_history_message
                } else {
                    R.string.new_device_notice_message
                }
                val positiveId = if (canShowHistory) {
                    R.string.start_report_from_history_positive
                } else {
                    R.string.new_device_positive
                }
                val negativeId = if (canShowHistory) {
                    R.string.start_report_from_history_negative
                } else {
                    R.string.new_device_negative
                }

                val newBuilder = AlertDialog.Builder(
                    activity,
                    R.style.ProgrammaticAlertDialogStyle
                )
                newBuilder.setTitle(titleId)
                newBuilder.setMessage(messageId)
                newBuilder.setPositiveButton(
                    positiveId,
                    ActionClickListener(activity, 1, report)
                )
                newBuilder.setNegativeButton(
                    negativeId,
                    DismissActionListener(1, activity)
                )
                // Not cancelable, so a back press or an outside touch does not close it; the user
                // must pick one of the two buttons.
                newBuilder.setCancelable(false)

                // Stored on the activity so a later call through this branch can find and dismiss
                // it.
                activity.alertDialog = newBuilder.create()
                activity.alertDialog?.show()
                return Unit
            }
        }
    }
}
