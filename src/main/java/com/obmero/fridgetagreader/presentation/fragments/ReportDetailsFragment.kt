/*
 * Shows the details of one stored report in a scrolling screen. onCreateView inflates the layout,
 * checks that each expected child view exists, builds the binding and gives seven buttons click
 * listeners told apart by an index. Each onResume makes the detail views visible, reads the report
 * id from the fragment arguments and subscribes to a combined stream of stored reports and
 * sent-email records, worked on an I/O thread and delivered on the main thread. While reports
 * flow, the report with that id is also pushed into the history state as a chart request. The
 * report subscription holder is disposed on pause and the chart one only on destroy.
 */
package com.obmero.fridgetagreader.presentation.fragments

import androidx.fragment.app.Fragment
import io.reactivex.rxjava3.core.Flowable
import R6.b_2
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.eltavio.callbacks.ActivityHost
import databinding.ReportDetailsBinding
import disposables.ReplaceableDisposable as CompositeDisposable
import app.report.IntArgFunction
import androidx.appcompat.app.AlertDialog as o_2
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import androidx.viewbinding.ViewBindings
import org.koin.android.ext.android.inject
import app.reports.EltaVioReportStore
import app.reports.PastReport
import app.reports.PreferenceStore
import app.reports.ReportSourceImpl
import app.eltavio.sync.ChartDataRequest
import app.fridge.ui2.ReportClickListener
import app.fridge.ui2.ReportDetailsUnaryLambda

class ReportDetailsFragment: Fragment() {

    companion object {
        const val DEFAULT_INDEX: Int = 0
    }

    /**
     * Assigned in onCreateView and read in onResume, so touching it before the view is created
     * throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ReportDetailsBinding
    /**
     * Null means onResume subscribes to nothing; once set, it is also written into the saved-state
     * bundle under the same key the arguments use.
     */
    @JvmField var reportId: Int? = null
    var draftEmailAddress: String? = null
    
    // Created on first use
    @JvmField val reportViewModel: Lazy<Any?> = inject<EltaVioReportStore>()
    val settingsLazy: Lazy<Any?> = inject<ReportSourceImpl>()
    val preferencesLazy: Lazy<Any?> = inject<PreferenceStore>()
    
    /**
     * Cleared on pause so a dialog is never kept across a pause.
     */
    @JvmField var progressDialog: o_2? = null
    
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager adds the returned view itself; the
        // layout root must be a ScrollView or the cast when building the binding throws
        // ClassCastException.
        val view: View = inflater.inflate(com.intven.varo.R.layout.report_details, container, false)

        // Finds a child of the inflated layout; a missing one fails naming its resource
        @Suppress("UNCHECKED_CAST")
        fun <T : View> requireChild(id: Int): T =
            ViewBindings.findChildViewById<View>(view, id) as T?
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        val alarmExplanationText: TextView = requireChild(com.intven.varo.R.id.alarm_explanation_text)
        val alarmExplanationTitle: TextView = requireChild(com.intven.varo.R.id.alarm_explanation_title)
        val dataSentToEmail: TextView = requireChild(com.intven.varo.R.id.data_sent_to_email)
        // Views fetched without keeping the result are still required: if the layout lacks any of
        // them, the method throws before the binding exists.
        requireChild<ConstraintLayout>(com.intven.varo.R.id.delete_report)
        val deleteReportButton: Button = requireChild(com.intven.varo.R.id.delete_report_button)
        requireChild<TextView>(com.intven.varo.R.id.delete_report_prompt)
        requireChild<TextView>(com.intven.varo.R.id.delete_report_subtext)
        requireChild<TextView>(com.intven.varo.R.id.delete_report_text)
        requireChild<ImageView>(com.intven.varo.R.id.detailedChartImage)
        val draftText: TextView = requireChild(com.intven.varo.R.id.draft_text)
        val emailDisclaimerText: TextView = requireChild(com.intven.varo.R.id.email_disclaimer_text)
        requireChild<TextView>(com.intven.varo.R.id.email_text6)
        val emsChartContainer: ConstraintLayout = requireChild(com.intven.varo.R.id.ems_chart_container)
        requireChild<ImageView>(com.intven.varo.R.id.imageButton)
        requireChild<ImageView>(com.intven.varo.R.id.imageButton3)
        requireChild<ImageView>(com.intven.varo.R.id.imageButton5)
        requireChild<ImageView>(com.intven.varo.R.id.imageButton6)
        requireChild<LinearLayout>(com.intven.varo.R.id.linearLayout)
        val linearLayout2: LinearLayout = requireChild(com.intven.varo.R.id.linearLayout2)
        val linearLayout3: ConstraintLayout = requireChild(com.intven.varo.R.id.linearLayout3)
        val linearLayout4: ConstraintLayout = requireChild(com.intven.varo.R.id.linearLayout4)
        val linearLayout5: LinearLayout = requireChild(com.intven.varo.R.id.linearLayout5)
        val linearLayout6: ConstraintLayout = requireChild(com.intven.varo.R.id.linearLayout6)
        requireChild<LinearLayout>(com.intven.varo.R.id.linearLayout7)
        val loggerDataCaptureDate: TextView = requireChild(com.intven.varo.R.id.logger_data_capture_date)
        val loggerReportText: TextView = requireChild(com.intven.varo.R.id.logger_report_text)
        val manualReportReasonText: TextView = requireChild(com.intven.varo.R.id.manual_report_reason_text)
        requireChild<TextView>(com.intven.varo.R.id.manual_report_reason_title)
        val manualReportText: TextView = requireChild(com.intven.varo.R.id.manual_report_text)
        val manufacturerText: TextView = requireChild(com.intven.varo.R.id.manufacturer_text)
        val openEmailButton: Button = requireChild(com.intven.varo.R.id.open_email_button)
        requireChild<TextView>(com.intven.varo.R.id.open_pdf_text)
        requireChild<TextView>(com.intven.varo.R.id.open_report_text)
        requireChild<TextView>(com.intven.varo.R.id.open_report_text6)
        requireChild<TextView>(com.intven.varo.R.id.open_text)
        requireChild<ImageView>(com.intven.varo.R.id.pdf_button)
        val refrigeratorModelText2: TextView = requireChild(com.intven.varo.R.id.refrigerator_model_text2)
        val refrigeratorUnitText: TextView = requireChild(com.intven.varo.R.id.refrigerator_unit_text)
        val refrigeratorWorkingText2: TextView = requireChild(com.intven.varo.R.id.refrigerator_working_text2)
        val reportCreatedDate: TextView = requireChild(com.intven.varo.R.id.report_created_date)
        val reportEmailGeneratedDate: TextView = requireChild(com.intven.varo.R.id.report_email_generated_date)
        val reportIdButton: Button = requireChild(com.intven.varo.R.id.report_id_button)
        requireChild<TextView>(com.intven.varo.R.id.report_id_header_text)
        requireChild<LinearLayout>(com.intven.varo.R.id.report_id_layout)
        val reportStatusText: TextView = requireChild(com.intven.varo.R.id.report_status_text)
        val selectedReportFacilityData: TextView = requireChild(com.intven.varo.R.id.selected_report_facility_data)
        val sendSelectedReportButton: Button = requireChild(com.intven.varo.R.id.send_selected_report_button)
        val separateLine1: View = requireChild(com.intven.varo.R.id.separate_line1)
        val separateLine2: View = requireChild(com.intven.varo.R.id.separate_line2)
        val separateLine3: View = requireChild(com.intven.varo.R.id.separate_line3)
        val separateLine4: View = requireChild(com.intven.varo.R.id.separate_line4)
        val separateLine5: View = requireChild(com.intven.varo.R.id.separate_line5)
        val temperatureText2: TextView = requireChild(com.intven.varo.R.id.temperature_text2)
        requireChild<TextView>(com.intven.varo.R.id.unsent_draft)
        requireChild<TextView>(com.intven.varo.R.id.view_chart)
        val viewChartButton: Button = requireChild(com.intven.varo.R.id.view_chart_button)
        requireChild<TextView>(com.intven.varo.R.id.view_detailed_chart)
        val viewDetailedChartButton: Button = requireChild(com.intven.varo.R.id.view_detailed_chart_button)
        requireChild<TextView>(com.intven.varo.R.id.view_detailed_chart_text)
        val viewPdfButton: Button = requireChild(com.intven.varo.R.id.view_pdf_button)
        requireChild<TextView>(com.intven.varo.R.id.view_text)

        // Arguments are positional, so their order has to match the binding constructor exactly;
        // only the root and the views kept in locals above are stored.
        binding = ReportDetailsBinding(view as ScrollView, alarmExplanationText, alarmExplanationTitle, dataSentToEmail, deleteReportButton, draftText, emailDisclaimerText, emsChartContainer, linearLayout2, linearLayout3, linearLayout4, linearLayout5, linearLayout6, loggerDataCaptureDate, loggerReportText, manualReportReasonText, manualReportText, manufacturerText, openEmailButton, refrigeratorModelText2, refrigeratorUnitText, refrigeratorWorkingText2, reportCreatedDate, reportEmailGeneratedDate, reportIdButton, reportStatusText, selectedReportFacilityData, sendSelectedReportButton, separateLine1, separateLine2, separateLine3, separateLine4, separateLine5, temperatureText2, viewChartButton, viewDetailedChartButton, viewPdfButton)
        // Hidden only until the first onResume, which sets it back to VISIBLE.
        emsChartContainer.setVisibility(View.GONE)
        // The second argument is the only thing that differs between the seven listeners, values 0
        // to 6, one per button.
        reportIdButton.setOnClickListener(ReportClickListener(this, 0))
        openEmailButton.setOnClickListener(ReportClickListener(this, 1))
        sendSelectedReportButton.setOnClickListener(ReportClickListener(this, 2))
        viewPdfButton.setOnClickListener(ReportClickListener(this, 3))
        viewChartButton.setOnClickListener(ReportClickListener(this, 4))
        viewDetailedChartButton.setOnClickListener(ReportClickListener(this, 5))
        deleteReportButton.setOnClickListener(ReportClickListener(this, 6))
        return binding.root
    }
    
    /**
     * Holds the report subscription created in onResume and is disposed in onPause, while
     * chartRequests is disposed only in onDestroy and so lasts across pause and resume cycles.
     */
    val reportRequests: CompositeDisposable = CompositeDisposable()
    @JvmField val chartRequests: CompositeDisposable  = CompositeDisposable()
    val eventRelay = b_2(0)

    override fun onDestroy() {
        super.onDestroy()
        chartRequests.dispose()
    }

    override fun onPause() {
        super.onPause()
        progressDialog?.dismiss()
        progressDialog = null
        reportRequests.dispose()
    }

    override fun onResume() {
        super.onResume()
        // Every view listed here is reset to VISIBLE on each resume, so visibility changed
        // elsewhere before a pause is undone when the fragment comes back.
        binding.reportIdButton.setVisibility(View.VISIBLE)
        binding.reportStatusText.setVisibility(View.VISIBLE)
        binding.selectedReportFacilityData.setVisibility(View.VISIBLE)
        binding.sendSelectedReportButton.setVisibility(View.VISIBLE)
        binding.separateLine1.setVisibility(View.VISIBLE)
        binding.emailDisclaimerText.setVisibility(View.VISIBLE)
        binding.emsChartContainer.setVisibility(View.VISIBLE)
        binding.linearLayout2.setVisibility(View.VISIBLE)
        binding.linearLayout3.setVisibility(View.VISIBLE)
        binding.linearLayout4.setVisibility(View.VISIBLE)
        binding.loggerReportText.setVisibility(View.VISIBLE)
        binding.linearLayout5.setVisibility(View.VISIBLE)
        binding.dataSentToEmail.setVisibility(View.VISIBLE)
        binding.draftText.setVisibility(View.VISIBLE)
        binding.reportCreatedDate.setVisibility(View.VISIBLE)
        binding.deleteReportButton.setVisibility(View.VISIBLE)
        binding.linearLayout6.setVisibility(View.VISIBLE)
        binding.refrigeratorModelText2.setVisibility(View.VISIBLE)
        binding.refrigeratorUnitText.setVisibility(View.VISIBLE)
        var data = arguments
        // Bundle.getInt returns 0 when the key is missing, so arguments without "reportId" still
        // give a non-null id of 0 rather than leaving it null.
        if (data != null) {
            reportId = data.getInt("reportId")
        }
        // A local copy gives the lambdas below a stable non-null id even if the field changes
        // later.
        var id = reportId
        if (id != null) {
            
            var store = reportViewModel.value as EltaVioReportStore
            var details = store.eltaVioRepo.reports
            // the report shown is the history's current one, which the chart button reads
            val current = (settingsLazy.value as ReportSourceImpl).historyRepo.state
            // Runs for each list of reports before the combine; firstOrNull sends the first report
            // whose id matches, so with duplicate ids the earliest one wins and with no match the
            // request wraps null.
            details = details.doOnNext { reports -> current.onNext(ChartDataRequest(reports.firstOrNull { it.id == id })) }
            var assets = store.emailRepo.observeReports()
            
            // combineLatest waits until both the report list and the sent list have emitted once,
            // then rebuilds PastReport values each time either side emits, formatting with the
            // store's date format.
            var composedStream = Flowable.combineLatest(details, assets) { reports, sent -> PastReport.from(store.dateFormat, reports, sent as List<*>) }
            var mapper = IntArgFunction(id, 3)
            // The maximum concurrency of Integer.MAX_VALUE keeps every inner stream from earlier
            // emissions subscribed alongside new ones instead of cancelling them; subscribeOn
            // moves the upstream work to the I/O scheduler and observeOn makes the callbacks run
            // on the main thread, where views may be touched.
            var streamWithReport = composedStream.flatMap({ mapper.invoke(it) as Flowable<*> }, Integer.MAX_VALUE).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            var successCallback = ReportDetailsUnaryLambda(this, 3)
            // The error handler is built from the same id as the mapper, using a different index.
            var errorCallback = IntArgFunction(id, 4)
            var report = streamWithReport.subscribe({ successCallback.invoke(it) }, { errorCallback.invoke(it) })

            reportRequests.dispose()
            reportRequests.disposable = report
        }
    }
    
    override fun onSaveInstanceState(bundle: Bundle) {
        super.onSaveInstanceState(bundle)
        // Skips the write when no id was ever set, so restoring never finds a made-up id.
        reportId?.let { bundle.putInt("reportId", it) }
    }
    
    /**
     * The safe cast yields null both when the fragment is not attached and when the activity does
     * not implement ActivityHost.
     */
    val hostActivity: ActivityHost?
        get() = activity as? ActivityHost
}
