/*
 * Handles clicks on the report details screen; kind, fixed at construction, picks one of seven
 * actions, and each action reads its inputs from the fragment at click time. Kind 0 copies the
 * draft address, kinds 1 and 2 open the email screen, kind 3 starts a background coroutine, kind 4
 * subscribes two one-shot history queries, kind 5 opens the chart, and any other kind asks the
 * user to confirm a delete.
 */
package app.fridge.ui2

import app.encoding2.ScopeFactory
import app.ui.coroutines.DispatcherProvider
import app.ui.coroutines.NavigationHelper
import io.reactivex.internal.functions.ObjectHelper
import dialogs.AlertDialogBuilder
import handoff.HandOffObserver
import internals.Guards
import jobs.CoroutineLauncher
import mainthread.MainThreadPool
import observers.CallbackObserver
import app.reports.IndexedFunctionWrapper
import app.reports.ParseUriMapper
import app.reports.ReportSourceImpl
import app.reports.ReportTransforms
import schedulers.WorkerPools
import sets.ResourceSet
import streams.FirstItemSource
import streams.StreamOperator
import streams.StreamTransform

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.View

import com.intven.varo.R
import com.obmero.fridgetagreader.presentation.MainActivity
import com.obmero.fridgetagreader.presentation.fragments.ReportDetailsFragment

class ReportClickListener(val fragment: ReportDetailsFragment, val kind: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                // fails if the binding is not initialized yet
                fragment.binding
                val clipboard = fragment.context?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // A null address copies nothing and shows no snackbar.
                val clip = fragment.draftEmailAddress
                if (clip != null) {
                    clipboard.setPrimaryClip(ClipData.newPlainText("UUID", clip))
                    // Android 13 (API 33) and later show their own notice when an app writes to
                    // the clipboard, so the snackbar appears only below that level.
                    if (Build.VERSION.SDK_INT < 33) {
                        fragment.hostActivity?.let { host ->
                            val textSize = fragment.resources.getDimensionPixelSize(R.dimen.snackbar_copy_size)
                            (host as MainActivity).showSnackbar(R.string.copied_text, textSize)
                        }
                    }
                }
            }

            1 -> {
                val id = fragment.reportId
                // With no report id the click does nothing; otherwise the id goes to the email
                // destination as an Int under the "reportId" key.
                if (id != null) {
                    val reportId = id.toInt()
                    val nav = NavigationHelper.findNavController(fragment)
                    nav.navigate(
                        R.id.email,
                        Bundle().apply { putInt("reportId", reportId) },
                    )
                }
            }

            2 -> {
                // Takes the same path as kind 1.
                val reportId = fragment.reportId
                if (reportId != null) {
                    val reportId = reportId.toInt()
                    val nav = NavigationHelper.findNavController(fragment)
                    nav.navigate(
                        R.id.email,
                        Bundle().apply { putInt("reportId", reportId) },
                    )
                }
            }

            3 -> {
                val reportId = fragment.reportId
                if (reportId != null) {
                    val id = reportId.toInt()
                    // The coroutine gets a fresh scope on the background dispatcher, plus the
                    // fragment and the Int id.
                    CoroutineLauncher.launch(
                        ScopeFactory.create(DispatcherProvider.background),
                        null,
                        null,
                        CloseChartCoroutine(fragment, id, null),
                        3,
                    )
                }
            }

            4 -> {
                val bus = fragment.eventRelay
                val src = fragment.settingsLazy.value as ReportSourceImpl

                // First query: history updates are filtered to values and unwrapped, then mapped
                // by a ParseUriMapper built with 0 and again by one built with 1; only the first
                // result is taken, and the work runs on the background pool.
                val history = src.historyRepo.updates
                val withValues = StreamOperator(history, IndexedFunctionWrapper(1, ReportTransforms.valueFilter), 1)
                val unwrapped = StreamOperator(withValues, IndexedFunctionWrapper(11, ReportTransforms.unwrapResult), 2)
                val parsed = StreamTransform(unwrapped, IndexedFunctionWrapper(12, ParseUriMapper(src, 0)), 1)
                val parsedAgain = StreamTransform(parsed, IndexedFunctionWrapper(13, ParseUriMapper(src, 1)), 1)
                val reportQuery = FirstItemSource(parsedAgain).runOn(WorkerPools.background)
                val reportScheduler = MainThreadPool.get()
                // ReportDetailsUnaryLambda 0 and 1 are this observer's callbacks, and the observer
                // is paired with the main-thread scheduler when it is attached.
                val reportObserver = CallbackObserver(
                    IndexedFunctionWrapper(24, ReportDetailsUnaryLambda(fragment, 0)),
                    0,
                    IndexedFunctionWrapper(25, ReportDetailsUnaryLambda(fragment, 1)),
                )
                try {
                    // A NullPointerException propagates unchanged; any other throwable is first
                    // passed to Guards.throwIfFatal, and if that returns, it is rethrown wrapped
                    // in a NullPointerException with the original as its cause.
                    reportQuery.attach(HandOffObserver(reportObserver, reportScheduler))
                } catch (e: NullPointerException) {
                    throw e
                } catch (e: Throwable) {
                    Guards.throwIfFatal(e)
                    val wrapped = NullPointerException("subscribeActual failed")
                    wrapped.initCause(e)
                    throw wrapped
                }

                // Second query: the first update that passes the report-complete filter, run on
                // the parallel pool; ReportDetailsUnaryLambda 2 and ErrorLogger.CHART_LAUNCH are
                // its callbacks.
                val completed = (fragment.settingsLazy.value as ReportSourceImpl).historyRepo.updates
                val completeOnly =
                    StreamOperator(completed, IndexedFunctionWrapper(14, ReportTransforms.reportCompleteFilter), 2)
                val chartQuery = FirstItemSource(completeOnly).runOn(WorkerPools.parallel)
                val chartScheduler = MainThreadPool.get()
                val chartObserver = CallbackObserver(
                    IndexedFunctionWrapper(26, ReportDetailsUnaryLambda(fragment, 2)),
                    0,
                    IndexedFunctionWrapper(27, ErrorLogger.CHART_LAUNCH),
                )
                try {
                    chartQuery.attach(HandOffObserver(chartObserver, chartScheduler))
                } catch (e: NullPointerException) {
                    throw e
                } catch (e: Throwable) {
                    Guards.throwIfFatal(e)
                    val wrapped = NullPointerException("subscribeActual failed")
                    wrapped.initCause(e)
                    throw wrapped
                }

                // add both subscriptions to the composite, or dispose them if it is already disposed
                val pending = arrayOf(reportObserver, chartObserver)
                // The unlocked check skips the lock once the relay is disposed, and the check is
                // repeated under the lock because another thread may dispose the relay in between.
                // Both queries are already attached at this point, so a disposed relay means they
                // are disposed at once instead of running untracked.
                if (!bus.disposed) {
                    synchronized(bus) {
                        if (!bus.disposed) {
                            // The set is created on first use and stored on the relay, so later
                            // clicks add to the same set.
                            var set = bus.resources as ResourceSet?
                            if (set == null) {
                                set = ResourceSet(3)
                                bus.resources = set
                            }
                            for (disposable in pending) {
                                ObjectHelper.requireNonNull(disposable, "A Disposable in the disposables array is null")
                                set.add(disposable)
                            }
                            // Returning skips the loop below, so that loop runs only when the
                            // relay was found disposed.
                            return
                        }
                    }
                }
                for (disposable in pending) {
                    disposable.dispose()
                }
            }

            5 -> {
                try {
                    // Any Exception from finding the controller or from navigating is caught, so a
                    // failed navigation just leaves this screen open.
                    NavigationHelper.findNavController(fragment).navigate(R.id.action_details_to_chart, null)
                } catch (e: Exception) {
                    // navigation failures are ignored
                }
            }

            else -> {
                // With no context no dialog is built; the dialog is not cancellable, so the choice
                // comes through ReportDetailsDialogListener 0 (delete) or 1 (cancel).
                fragment.context?.let { ctx ->
                    AlertDialogBuilder(ctx, R.style.ProgrammaticAlertDialogStyle).apply {
                        setMessageText(fragment.getString(R.string.step6_delete_confirmation_message))
                        setCancelable(false)
                        setPositiveButton(R.string.thumnbnail_delete, ReportDetailsDialogListener(fragment, 0))
                        setNegativeButton(R.string.thumnbnail_cancel, ReportDetailsDialogListener(fragment, 1))
                    }.create().apply {
                        // The dialog is stored in fragment.progressDialog before it is shown, so
                        // the fragment holds a reference to it while it is open.
                        fragment.progressDialog = this
                    }.show()
                }
            }
        }
    }
}
