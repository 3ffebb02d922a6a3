/*
 * Shows a single report, either passed in whole with the intent or looked up by id. With a parcel,
 * chart setup is posted to the root view. Without one, an id of 0 builds a Single from the report
 * store's update stream, and any other id from the reports matched by ReportIdMatcher. With no
 * extras at all, an error Single is used. The lookup runs on the IO scheduler and reports to its
 * callbacks on the main thread; its observer is kept in subscription so that onDestroy can dispose
 * it. The info menu item builds a configuration summary from reportData, and onSaveInstanceState
 * saves the chart's scroll position once reportViewer is set.
 */
package com.obmero.fridgetagreader.presentation.reportviewer

import A5.ActivityReportViewerBinding
import B5.FunctionAdapter
import B5.ReportFunctions
import B5.ReportViewModel
import K3.FunctionWrapper
import L5.ConsumerAdapter
import L5.ServiceResolver
import M5.ReportViewerCallback
import N5.ReportViewerState
import O1.ReportIdMatcher
import Q6.MainThreadSchedulers
import W5.AppLogger
import X6.CallbackObserver
import android.content.res.Configuration
import android.graphics.Color
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import io.reactivex.Single
import b7.OperatorStream
import b7.SingleFromStream
import b7.SourceStream
import b7.StreamWrapper
import c7.SchedulerSingle
import com.intven.varo.R
import h.AlertDialogBuilder
import h.CompatActivity
import j7.BackgroundSchedulers
import o3.ChartSetupTask
import app.ui.coroutines.BundleCallback
import app.appliance.ApplianceType
import app.appliance.ReadingList
import app.eltavio.sync.StoreFunctions

class ReportViewerActivity : CompatActivity() {
    lateinit var binding: ActivityReportViewerBinding

    /**
     * Resolved only when a report has to be looked up; a result of another type throws
     * ClassCastException.
     */
    private val viewModelLazy: ReportViewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ServiceResolver(this, 2).invoke() as ReportViewModel
    }

    private val settingsLazy by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ServiceResolver(this, 3).invoke()
    }

    /**
     * Read by the info menu item and by onSaveInstanceState; the latter checks isInitialized
     * first.
     */
    lateinit var reportViewer: ReportViewerState

    // Subscription of the report lookup, disposed together with the activity.
    var subscription: CallbackObserver? = null

    // Report passed in with the intent. If it is there, it is not looked up a second time.
    var reportData: ReadingList? = null

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Up navigation finishes the activity and does not go through a parent activity.
     */
    override fun onSupportNavigateUp(): Boolean {
        this.finish()
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = ActivityReportViewerBinding.inflate(layoutInflater)

        this.binding = binding

        setContentView(binding.root)

        // The spinner shows at once, while the report is set up or looked up.
        binding.progressCircular.visibility = View.VISIBLE

        AppLogger.log(
            "ReportViewerActivity", "Report Viewer Activity launched"
        )

        // If we're in portrait, include a toolbar for options and such.
        if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
            binding.toolbar.setTitleTextColor(Color.WHITE)
            setSupportActionBar(binding.toolbar)
            supportActionBar?.setTitle(getString(R.string.report_viewer_title))
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
        }

        // A report passed in here skips the lookup below and is kept in reportData for the info
        // dialog.
        val data = intent.extras?.getParcelable<ReadingList>("reportData")

        reportData = data

        if (data == null) {
            // No report was passed in, so it is looked up by id or from the current selection
            val extras = intent.extras
            val report = if (extras != null) {
                // Bundle.getInt gives 0 when the key is missing, so extras without an id take the
                // id == 0 branch.
                val id = extras.getInt("reportId")
                val viewModel = viewModelLazy
                if (id == 0) {
                    val updates = viewModel.reportStore.repository.updates
                    // Runs the store's update stream through three operator stages, each with its
                    // own function adapter, and takes the result as a Single.
                    SingleFromStream(
                        OperatorStream(
                            OperatorStream(
                                SourceStream(
                                    OperatorStream(updates, FunctionAdapter(3, StoreFunctions.DEFAULT), 2)
                                ),
                                FunctionAdapter(2, ReportFunctions.EXTRACT),
                                1
                            ),
                            FunctionAdapter(16, ReportFunctions.CONVERT),
                            2
                        )
                    )
                } else {
                    // flatMap runs the matcher with no concurrency limit, and its output is turned
                    // into a Single.
                    SingleFromStream(
                        StreamWrapper(viewModel.reportRepository.reports)
                            .flatMap(FunctionWrapper(ReportIdMatcher(id, 1)), Int.MAX_VALUE)
                    )
                }
            } else {
                // With no extras, the error reaches the observer's error consumer on the main
                // thread like any failed lookup.
                Single.error<ReadingList>(NoSuchElementException("No report given"))
            }

            // Built before subscribing and stored below, so onDestroy can dispose the lookup even
            // while it is still running.
            val observer = CallbackObserver(
                ConsumerAdapter(2, BundleCallback(this, 28, savedInstanceState)),
                0,
                ConsumerAdapter(3, ReportViewerCallback(this, 1))
            )

            // The lookup runs on the IO scheduler, and its result or error is delivered on the
            // main thread.
            SchedulerSingle(
                report.subscribeOn(BackgroundSchedulers.IO),
                MainThreadSchedulers.mainThread(),
                0
            ).subscribe(
                CallbackObserver(observer, 1, FunctionAdapter(21, ReportViewerCallback(this, 0)))
            )

            subscription = observer
        } else {
            // Posting makes chart setup run after onCreate returns, from the main thread's message
            // queue, with savedInstanceState passed along.
            binding.root.post(ChartSetupTask(data, savedInstanceState, this, binding, 2))
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.menu_report_viewer, menu)
        return true
    }

    override fun onDestroy() {
        // Null when the report came with the intent, since no lookup was started.
        subscription?.dispose()

        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        R.id.action_info -> {
            reportData?.let { reportList ->
                reportList.config?.let { reportConfig ->
                    val sb = StringBuilder()

                    // A blank or missing PQS code adds no line.
                    reportConfig.pqsCode?.let { pqsCode ->
                        if (!pqsCode.isBlank()) {
                            sb.append(getString(R.string.pqs_code, pqsCode)).
                            append("\n")
                        }
                    }

                    reportConfig.deviceType?.let { devType ->
                        if (devType.isNotEmpty()) {
                            sb.append(getString(R.string.device_type, devType)).append("\n")

                            // Only RF, TS and FZ add a prefix line; any other type adds nothing.
                            val resId = when (reportConfig.applianceType) {
                                ApplianceType.RF -> R.string.pqs_device_type_prefix_rf
                                ApplianceType.TS -> R.string.pqs_device_type_prefix_ts
                                ApplianceType.FZ -> R.string.pqs_device_type_prefix_fz
                                else -> null
                            }

                            resId?.let {
                                sb.append(getString(it)).append("\n")
                            }
                        }
                    }

                    // Minutes are shown as hours: 90 becomes 1.5, a missing duration becomes 0.0,
                    // and a missing alarm shows "N/A".
                    val upperAlarm = reportConfig.upperAlarm?.run {
                        val alarmMinutes = durationMinutes?.let { minutes ->
                            minutes / 60.0f
                        } ?: 0.0f

                        getString(
                            R.string.logger_configuration_alarm_upper, temperature,
                            alarmMinutes
                        )

                    } ?: "N/A"

                    // Set by hideLowerAlarm, "N/A" replaces the lower alarm even when one is
                    // configured.
                    val lowerAlarm = if (reportViewer.hideLowerAlarm) {
                        "N/A"
                    } else reportConfig.lowerAlarm?.let { lowerAlarmNotify ->
                        val lowAlarmMinutes = lowerAlarmNotify.durationMinutes?.let { minutes ->
                            minutes / 60.0f
                        } ?: 0.0f

                        getString(
                            R.string.logger_configuration_alarm_lower, lowerAlarmNotify.temperature,
                            lowAlarmMinutes
                        )
                    } ?: "N/A"

                    val tempScale =
                        if (reportConfig.isFahrenheit) R.string.fahrenheit
                        else R.string.celsius

                    // The scale, upper alarm and lower alarm are appended after any PQS code and
                    // device lines.
                    sb.append(
                        getString(
                            R.string.logger_configuration_content, getString(tempScale),
                            upperAlarm,
                            lowerAlarm
                        )
                    )

                    AlertDialogBuilder(this, R.style.ProgrammaticAlertDialogStyle).run {
                        setTitle(getString(R.string.logger_configuration))

                        setMessage(sb.toString())

                        create()
                    }.show()
                }
            }

            // The item counts as handled even when reportData or its config is null and no dialog
            // is shown.
            true
        }

        else -> super.onOptionsItemSelected(item)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        if (::reportViewer.isInitialized) {
            // Stored under "lowestVisibleX"; nothing is saved before reportViewer is set.
            outState.putFloat("lowestVisibleX", reportViewer.chart.lowestVisibleX)
        }
    }
}
