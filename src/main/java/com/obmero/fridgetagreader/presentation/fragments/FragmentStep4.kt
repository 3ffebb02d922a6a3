/*
 * Drives step four of a report, where the user records the refrigerator in use, photos and barcode
 * scans (five thumbnail slots each), whether the unit works, its displayed temperature and, when
 * alarms apply, an alarm explanation. Lifecycle callbacks register the camera and scanner
 * launchers, build the view binding and start Rx subscriptions for the refrigerator catalogue,
 * recent models and report events. refreshUi copies the report data returned by getReportData into
 * the views, and loadReport copies the views back into that data. The photoPaths and
 * barcodeDataList lists are shared state: the thumbnails, the delete methods and loadReport all
 * read them. refreshUi detaches its change listeners before writing to the views and reattaches
 * them afterwards, and validate(true) marks every missing input.
 */
package com.obmero.fridgetagreader.presentation.fragments

import android.net.Uri
import android.os.AsyncTask
import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioGroup
import android.widget.ScrollView
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.appcompat.widget.AppCompatSpinner
import androidx.appcompat.widget.AppCompatTextView
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.content.ContextCompat
import app.fridge.ui.SpinnerAdapter
import app.eltavio.sync.ChartDataRequest
import bindings.StepFourBinding
import checks.FridgeTagChecks
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.intven.varo.R
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.ViewModelProvider
import com.obmero.fridgetagreader.data.BarcodeData
import com.obmero.fridgetagreader.data.EltaVio
import com.obmero.fridgetagreader.data.EltaVioViewModel
import com.obmero.fridgetagreader.data.RefrigeratorEntry
import com.obmero.fridgetagreader.data.FileDeleteTask
import app.eltavio.callbacks.CameraIntentContract
import app.reports.InProgressReportInteractor
import app.reports.PreferenceStore
import app.reports.RefrigeratorLoader
import app.reports.ReportPairer
import app.reports.ReportSourceImpl
import app.reports.ReportTransforms
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.File
import java.util.Locale
import kotlin.math.max
import app.logging.AppLogger
import org.koin.android.ext.android.inject
import org.koin.core.qualifier.named
import disposables.ReplaceableDisposable
import barcode.result.BarcodeScanContract
import app.fridge.ui2.CheckedChangeListener
import app.fridge.ui2.ErrorLogger
import app.fridge.ui2.ItemAddedListener
import app.fridge.ui2.PhotoThumbnailClickListener
import app.fridge.ui2.SpinnerSelectionListener
import app.fridge.ui2.Step4ClickListener
import app.fridge.ui2.Step4ResultCallback
import app.fridge.ui2.StepButtonContent
import app.fridge.ui2.StepRefreshRunnable
import storage.AppStorage
import uimodel.PairResult
import watchers.TextWatcherAdapter
import app.fridge.ui2.ValidatingTextWatcher

/**
 * Relies on BaseReportFragment for getReportData, getViewModel, host, loadIfNeeded and the
 * loadReport hook. The binding and the thumbnail lists are lateinit, so any method that touches
 * them must run after onCreateView and onViewCreated.
 */
class FragmentStep4 : BaseReportFragment() {
    /**
     * When true, refreshUi shows the alarm-explanation spinner, provided the advanced button or
     * the alarm controls apply, and selects the stored reason. toggleAdvanced flips this flag.
     */
    var advancedExpanded = false
    /**
     * When true, refreshUi hides the refrigerator picker and blanks its label, and leaves
     * manufacturer and model text alone when there is no report. validate also skips the
     * refrigerator check for reports that have a device id.
     */
    var readOnly = false
    /**
     * File paths of the photos, in thumbnail order. refreshUi refills this list from the report's
     * photoUris, and loadReport writes it back as file Uris.
     */
    @JvmField val photoPaths = ArrayList<String>()
    /**
     * Barcode scans in thumbnail order. They are refilled from the report and written back to it
     * the same way as photoPaths.
     */
    @JvmField val barcodeDataList = ArrayList<BarcodeData>()
    val pendingPhotoUris = ArrayList<RefrigeratorEntry>()
    var refrigeratorRecentList: List<PairResult> = emptyList()
    /**
     * Alarm reason string resource ids, parallel to alarmReasonLabels. Both lists are filled in
     * the same loop, so a spinner position indexes the same reason in each.
     */
    val selectedReasonIds = ArrayList<Int>()
    val alarmReasonLabels = ArrayList<String>()
    /**
     * Dismissed by selectRefrigeratorType once a refrigerator type has been picked.
     */
    @JvmField var progressDialog: AlertDialog? = null
    /**
     * The five photo slots, and below them the five barcode slots, in layout order. A list index
     * here is the index into photoPaths or barcodeDataList.
     */
    lateinit var photoViews: List<ImageView>
    lateinit var barcodeViews: List<ImageView>
    /**
     * Guards against attaching refreshUi's change listeners twice. It is true only while those
     * listeners are attached.
     */
    var listenersAttached = false

    /**
     * One shared watcher instance serves the manufacturer, model and temperature fields, so
     * refreshUi can remove exactly the instance it added.
     */
    val textWatcher: TextWatcherAdapter = TextWatcherAdapter(Step4ResultCallback(this, 0))
    /**
     * Holds the recent-refrigerator subscription started in onViewCreated. It is disposed in
     * onDestroyView.
     */
    val photoSubscription = ReplaceableDisposable()
    /**
     * Holds the report-events subscription started in onViewCreated. It is disposed in
     * onDestroyView.
     */
    val barcodeSubscription = ReplaceableDisposable()
    lateinit var binding: StepFourBinding
    lateinit var capturePhoto: ActivityResultLauncher<String>
    lateinit var captureBarcodeData: ActivityResultLauncher<String>
    val appDependencies: ReportSourceImpl by inject()
    val remoteClient: RefrigeratorLoader by inject()
    val stringResolver: PreferenceStore by inject()
    /**
     * Resource ids of the alarm reasons offered in the spinner, injected under the alarmReasonIDs
     * qualifier.
     */
    val alarmReasonResIds: IntArray by inject(named("alarmReasonIDs"))
    val alarmRepository: InProgressReportInteractor by inject()

    companion object {
        const val defaultIndex: Int = 0

        // Applies a picked refrigerator type. resId is a string resource that becomes the
        // refrigerator label, which loadReport later maps to a stored type key. The old
        // manufacturer and model text and their errors are cleared, the detail fields are shown
        // for fresh entry, and any progress dialog is closed.
        @JvmStatic
        fun selectRefrigeratorType(step: FragmentStep4, resId: Int) {
            val binding = step.binding
            binding.step4RefrigeratorError.visibility = View.GONE
            binding.step4Refrigerator.setText(resId)
            val manufacturerEdit: TextView = binding.step4ManufacturerEdit
            manufacturerEdit.error = null
            manufacturerEdit.setText(null)
            val modelEdit: TextView = binding.step4ModelEdit
            modelEdit.error = null
            modelEdit.setText(null)
            step.showRefrigeratorDetails(true)
            step.progressDialog?.dismiss()
        }

        // Flips the advanced flag and redraws. When the section opens, the scroll to the bottom is
        // posted so that it runs after the newly shown spinner has been laid out; otherwise the
        // scroll would stop short of the spinner.
        @JvmStatic
        fun toggleAdvanced(step: FragmentStep4) {
            step.advancedExpanded = !step.advancedExpanded
            step.refreshUi()
            val binding = step.binding
            if (step.advancedExpanded) {
                binding.step4ScrollView.post { binding.step4ScrollView.fullScroll(View.FOCUS_DOWN) }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Activity result launchers must be registered before the fragment is started, so both are
        // created here rather than on a button press. takePhoto and scanBarcode launch them later.
        this.capturePhoto = this.registerForActivityResult(CameraIntentContract(), ItemAddedListener(this, 0))
        this.captureBarcodeData = this.registerForActivityResult(BarcodeScanContract(), ItemAddedListener(this, 1))
        this.pendingPhotoUris.clear()

        // Loads the refrigerator catalogue once per fragment instance and passes it to a result
        // callback on the main thread; any error goes to the logger.
        val catalogueDisposable = remoteClient.loadRefrigerators().single
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe({ catalogue -> Step4ResultCallback(this, 1).invoke(catalogue) }, { error -> ErrorLogger(10).invoke(error) })
        // Ties the catalogue subscription to the fragment lifecycle. Disposing it on ON_DESTROY
        // keeps a late result from reaching a destroyed fragment.
        lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) catalogueDisposable.dispose()
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates without a parent; the binding is then assembled by hand from the required view
        // lookups below.
        val view = layoutInflater.inflate(R.layout.fragment_step4, null as ViewGroup?, false)
        // Each lookup throws a NullPointerException that names the missing resource, so a layout
        // lacking any of these views fails here rather than at first use.
        val barcodeListText = view.findViewById<AppCompatTextView>(R.id.barcode_list_text)
            ?: throw NullPointerException(
                "Missing required view with ID: ${view.resources.getResourceName(R.id.barcode_list_text)}"
            )
        val barcodeListTextView = view.findViewById<AppCompatTextView>(R.id.barcode_list_title)
            ?: throw NullPointerException(
                "Missing required view with ID: ${view.resources.getResourceName(R.id.barcode_list_title)}"
            )
        val barcodeListWrapper = view.findViewById<LinearLayout>(R.id.barcode_list_wrapper)
            ?: throw NullPointerException(
                "Missing required view with ID: ${view.resources.getResourceName(R.id.barcode_list_wrapper)}"
            )
        val leftGuide = view.findViewById<Guideline>(R.id.left_edge_border)
            ?: throw NullPointerException(
                "Missing required view with ID: ${view.resources.getResourceName(R.id.left_edge_border)}"
            )
        val step4ModelAutoSelected = view.findViewById<TextView>(R.id.model_auto_selected_text)
            ?: throw NullPointerException(
                "Missing required view with ID: ${view.resources.getResourceName(R.id.model_auto_selected_text)}"
            )
        val step4ModelAutoSelectedTitle = view.findViewById<TextView>(R.id.model_auto_selected_title)
            ?: throw NullPointerException(
                "Missing required view with ID: ${view.resources.getResourceName(R.id.model_auto_selected_title)}"
            )
        val rightGuide = view.findViewById<Guideline>(R.id.right_edge_border)
            ?: throw NullPointerException(
                "Missing required view with ID: ${view.resources.getResourceName(R.id.right_edge_border)}"
            )
        val spinner = view.findViewById<AppCompatSpinner>(R.id.step4_advanced_spinner)
            ?: throw NullPointerException(
                "Missing required view with ID: ${view.resources.getResourceName(R.id.step4_advanced_spinner)}"
            )
        val spinnerBg = view.findViewById<FrameLayout>(R.id.step4_advanced_spinner_bg)
            ?: throw NullPointerException(
                "Missing required view with ID: ${view.resources.getResourceName(R.id.step4_advanced_spinner_bg)}"
            )
        val advancedWrapper = view.findViewById<FrameLayout>(R.id.step4_advanced_wrapper)
            ?: throw NullPointerException(
                "Missing required view with ID: ${view.resources.getResourceName(R.id.step4_advanced_wrapper)}"
            )
        val alarmsFoundText = view.findViewById<AppCompatTextView>(R.id.step4_alarms_found_text)
            ?: throw NullPointerException(
                "Missing required view with ID: ${view.resources.getResourceName(R.id.step4_alarms_found_text)}"
            )
        val barcode1 = view.findViewById<AppCompatImageView>(R.id.step4_barcode1)
            ?: throw NullPointerException(
                "Missing required view with ID: ${view.resources.getResourceName(R.id.step4_barcode1)}"
            )
        val barcode2 = view.findViewById<AppCompatImageView>(R.id.step4_barcode2)
            ?: throw NullPointerException(
                "Missing required view with ID: ${view.resources.getResourceName(R.id.step4_barcode2)}"
            )
        val barcode3 = view.findViewById<AppCompatImageView>(R.id.step4_barcode3)
            ?: throw NullPointerException(
                "Missing required view with ID: ${view.resources.getResourceName(R.id.step4_barcode3)}"
            )
        val barcode4 = view.findViewById<AppCompatImageView>(R.id.step4_barcode4)
            ?: throw NullPointerException(
                "Missing required view with ID: ${view.resources.getResourceName(R.id.step4_barcode4)}"
            )
        val barcode5 = view.findViewById<AppCompatImageView>(R.id.step4_barcode5)
            ?: throw NullPointerException(
                "Missing required view with ID: ${view.resources.getResourceName(R.id.step4_barcode5)}"
            )
        val primaryBarcodeText = view.findViewById<TextView>(R.id.step4_barcode_text)
            ?: throw NullPointerException(
                "Missing required view with ID: ${view.resources.getResourceName(R.id.step4_barcode_text)}"
            )
        val primaryBarcodeWrapper = view.findViewById<LinearLayout>(R.id.step4_barcode_wrapper)
            ?: throw NullPointerException(
                "Missing required view with ID: ${view.resources.getResourceName(R.id.step4_barcode_wrapper)}"
            )
        val primaryCameraText = view.findViewById<TextView>(R.id.step4_camera_text)
            ?: throw NullPointerException(
                "Missing required view with ID: ${view.resources.getResourceName(R.id.step4_camera_text)}"
            )
        val chamberQuestionError = view.findViewById<AppCompatImageView>(R.id.step4_chamber_question_error)
            ?: throw NullPointerException(
                "Missing required view with ID: ${view.resources.getResourceName(R.id.step4_chamber_question_error)}"
            )
        val change_fridge_button = view.findViewById<ComposeView>(R.id.step4_change_fridge_button_compose)
            ?: throw NullPointerException(
                "Missing required view with ID: ${view.resources.getResourceName(R.id.step4_change_fridge_button_compose)}"
            )
        val change_fridge_button_wrapper = view.findViewById<FrameLayout>(R.id.step4_change_fridge_button_wrapper)
            ?: throw NullPointerException(
                "Missing required view with ID: ${view.resources.getResourceName(R.id.step4_change_fridge_button_wrapper)}"
            )
        val continue_button = view.findViewById<ComposeView>(R.id.step4_continue_button_compose)
            ?: throw NullPointerException(
                "Missing required view with ID: ${view.resources.getResourceName(R.id.step4_continue_button_compose)}"
            )
        val headerImage = view.findViewById<AppCompatImageView>(R.id.step4_header_image)
            ?: throw NullPointerException(
                "Missing required view with ID: ${view.resources.getResourceName(R.id.step4_header_image)}"
            )
        val manual_advanced_button = view.findViewById<ComposeView>(R.id.step4_manual_advanced_button_compose)
            ?: throw NullPointerException(
                "Missing required view with ID: ${view.resources.getResourceName(R.id.step4_manual_advanced_button_compose)}"
            )
        val manufacturerEdit = view.findViewById<AppCompatEditText>(R.id.step4_manufacturer_edit)
            ?: throw NullPointerException(
                "Missing required view with ID: ${view.resources.getResourceName(R.id.step4_manufacturer_edit)}"
            )
        val manufacturerText = view.findViewById<AppCompatTextView>(R.id.step4_manufacturer_text)
            ?: throw NullPointerException(
                "Missing required view with ID: ${view.resources.getResourceName(R.id.step4_manufacturer_text)}"
            )
        val modelEdit = view.findViewById<AppCompatEditText>(R.id.step4_model_edit)
            ?: throw NullPointerException(
                "Missing required view with ID: ${view.resources.getResourceName(R.id.step4_model_edit)}"
            )
        val modelText = view.findViewById<AppCompatTextView>(R.id.step4_model_text)
            ?: throw NullPointerException(
                "Missing required view with ID: ${view.resources.getResourceName(R.id.step4_model_text)}"
            )
        val photo1 = view.findViewById<AppCompatImageView>(R.id.step4_photo1)
            ?: throw NullPointerException(
                "Missing required view with ID: ${view.resources.getResourceName(R.id.step4_photo1)}"
            )
        val photo2 = view.findViewById<AppCompatImageView>(R.id.step4_photo2)
            ?: throw NullPointerException(
                "Missing required view with ID: ${view.resources.getResourceName(R.id.step4_photo2)}"
            )
        val photo3 = view.findViewById<AppCompatImageView>(R.id.step4_photo3)
            ?: throw NullPointerException(
                "Missing required view with ID: ${view.resources.getResourceName(R.id.step4_photo3)}"
            )
        val photo4 = view.findViewById<AppCompatImageView>(R.id.step4_photo4)
            ?: throw NullPointerException(
                "Missing required view with ID: ${view.resources.getResourceName(R.id.step4_photo4)}"
            )
        val photo5 = view.findViewById<AppCompatImageView>(R.id.step4_photo5)
            ?: throw NullPointerException(
                "Missing required view with ID: ${view.resources.getResourceName(R.id.step4_photo5)}"
            )
        val photoError = view.findViewById<AppCompatImageView>(R.id.step4_photo_error)
            ?: throw NullPointerException(
                "Missing required view with ID: ${view.resources.getResourceName(R.id.step4_photo_error)}"
            )
        val photoWrapper = view.findViewById<LinearLayout>(R.id.step4_photo_wrapper)
            ?: throw NullPointerException(
                "Missing required view with ID: ${view.resources.getResourceName(R.id.step4_photo_wrapper)}"
            )
        val refrigerator = view.findViewById<AppCompatTextView>(R.id.step4_refrigerator)
            ?: throw NullPointerException(
                "Missing required view with ID: ${view.resources.getResourceName(R.id.step4_refrigerator)}"
            )
        val refrigerator_button = view.findViewById<ComposeView>(R.id.step4_refrigerator_button_compose)
            ?: throw NullPointerException(
                "Missing required view with ID: ${view.resources.getResourceName(R.id.step4_refrigerator_button_compose)}"
            )
        val refrigerator_error = view.findViewById<AppCompatImageView>(R.id.step4_refrigerator_error)
            ?: throw NullPointerException(
                "Missing required view with ID: ${view.resources.getResourceName(R.id.step4_refrigerator_error)}"
            )
        val refrigerator_more_info = view.findViewById<AppCompatTextView>(R.id.step4_refrigerator_more_info)
            ?: throw NullPointerException(
                "Missing required view with ID: ${view.resources.getResourceName(R.id.step4_refrigerator_more_info)}"
            )
        val step4ScrollView = view.findViewById<ScrollView>(R.id.step4_scroll_view)
            ?: throw NullPointerException(
                "Missing required view with ID: ${view.resources.getResourceName(R.id.step4_scroll_view)}"
            )
        val step4TemperatureEditText = view.findViewById<AppCompatEditText>(R.id.step4_temperature_edit)
            ?: throw NullPointerException(
                "Missing required view with ID: ${view.resources.getResourceName(R.id.step4_temperature_edit)}"
            )
        val step4TemperatureError = view.findViewById<AppCompatImageView>(R.id.step4_temperature_error)
            ?: throw NullPointerException(
                "Missing required view with ID: ${view.resources.getResourceName(R.id.step4_temperature_error)}"
            )
        val step4TemperatureNotDisplayedCheckbox = view.findViewById<AppCompatCheckBox>(R.id.step4_temperature_not_displayed_checkbox)
            ?: throw NullPointerException(
                "Missing required view with ID: ${view.resources.getResourceName(R.id.step4_temperature_not_displayed_checkbox)}"
            )
        val step4TemperatureText = view.findViewById<AppCompatTextView>(R.id.step4_temperature_text)
            ?: throw NullPointerException(
                "Missing required view with ID: ${view.resources.getResourceName(R.id.step4_temperature_text)}"
            )
        val step4TemperatureUnits = view.findViewById<AppCompatTextView>(R.id.step4_temperature_units)
            ?: throw NullPointerException(
                "Missing required view with ID: ${view.resources.getResourceName(R.id.step4_temperature_units)}"
            )
        val usb_advanced_button = view.findViewById<ComposeView>(R.id.step4_usb_advanced_button_compose)
            ?: throw NullPointerException(
                "Missing required view with ID: ${view.resources.getResourceName(R.id.step4_usb_advanced_button_compose)}"
            )
        val step4WorkingRadio = view.findViewById<RadioGroup>(R.id.step4_working_radio)
            ?: throw NullPointerException(
                "Missing required view with ID: ${view.resources.getResourceName(R.id.step4_working_radio)}"
            )
        val step4WorkingRadioNo = view.findViewById<AppCompatRadioButton>(R.id.step4_working_radio_no)
            ?: throw NullPointerException(
                "Missing required view with ID: ${view.resources.getResourceName(R.id.step4_working_radio_no)}"
            )
        val step4WorkingRadioYes = view.findViewById<AppCompatRadioButton>(R.id.step4_working_radio_yes)
            ?: throw NullPointerException(
                "Missing required view with ID: ${view.resources.getResourceName(R.id.step4_working_radio_yes)}"
            )
        val step4WorkingText = view.findViewById<AppCompatTextView>(R.id.step4_working_text)
            ?: throw NullPointerException(
                "Missing required view with ID: ${view.resources.getResourceName(R.id.step4_working_text)}"
            )
        val step5HeaderText = view.findViewById<AppCompatTextView>(R.id.step5_header_text)
            ?: throw NullPointerException(
                "Missing required view with ID: ${view.resources.getResourceName(R.id.step5_header_text)}"
            )

        // The layout root must be a ConstraintLayout, or this cast throws ClassCastException.
        // refreshUi also depends on this when it casts advancedWrapper's layout params to
        // ConstraintLayout.LayoutParams.
        val rootView = view as ConstraintLayout
        // The constructor takes the views by position, so the argument order must match
        // StepFourBinding's parameter order exactly.
        this.binding = StepFourBinding(
            rootView,
            barcodeListText,
            barcodeListTextView,
            step4ModelAutoSelected,
            step4ModelAutoSelectedTitle,
            spinner,
            spinnerBg,
            advancedWrapper,
            alarmsFoundText,
            barcode1,
            barcode2,
            barcode3,
            barcode4,
            barcode5,
            primaryBarcodeWrapper,
            chamberQuestionError,
            change_fridge_button,
            continue_button,
            manual_advanced_button,
            manufacturerEdit,
            manufacturerText,
            modelEdit,
            modelText,
            photo1,
            photo2,
            photo3,
            photo4,
            photo5,
            photoError,
            photoWrapper,
            refrigerator,
            refrigerator_button,
            refrigerator_error,
            refrigerator_more_info,
            step4ScrollView,
            step4TemperatureEditText,
            step4TemperatureError,
            step4TemperatureNotDisplayedCheckbox,
            step4TemperatureText,
            step4TemperatureUnits,
            usb_advanced_button,
            step4WorkingRadio,
            step4WorkingRadioNo,
            step4WorkingRadioYes,
            step4WorkingText
        )
        return rootView
    }

    override fun onResume() {
        super.onResume()
        // Redraws from the report data each time the fragment returns to the foreground.
        refreshUi()
    }

    override fun onDestroyView() {
        // Both subscriptions push results into views, so they must end with the view, not with the
        // fragment.
        photoSubscription.dispose()
        barcodeSubscription.dispose()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = this.binding
        // The order of each list fixes which slot shows which photoPaths or barcodeDataList index.
        photoViews = listOf(
            binding.step4Photo1, binding.step4Photo2, binding.step4Photo3, binding.step4Photo4, binding.step4Photo5
        )
        barcodeViews = listOf(
            binding.step4Barcode1, binding.step4Barcode2, binding.step4Barcode3, binding.step4Barcode4, binding.step4Barcode5
        )
        val source = this.appDependencies

        // Recent models: the refrigerators of past reports, matched with the catalogue
        val refrigerators = source.eltaVioRepo.reports
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.computation())
            .take(1)
            .firstOrError()
            .map { reports -> ReportTransforms.listedReportsTransform(reports) as List<EltaVio> }
        // The catalogue is fetched by a blocking call inside fromCallable, subscribed on the io
        // scheduler so the wait stays off the main thread. The reports side uses
        // take(1).firstOrError, so only the first emission counts and an empty stream becomes an
        // error.
        val catalogue = Single.fromCallable { source.resourceInteractor.loadRefrigerators().single.blockingGet() as List<RefrigeratorEntry> }
            .subscribeOn(Schedulers.io())
        // zip waits for both sides, pairs the reports with catalogue entries and delivers the
        // recent list on the main thread. A failure on either side goes to the error logger.
        val refrigeratorDisposable = Single.zip(refrigerators, catalogue) { reports, entries -> ReportPairer.matchPairs(reports, entries) as List<PairResult> }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ recent -> Step4ResultCallback(this, 2).invoke(recent) }, { error -> ErrorLogger(10).invoke(error) })
        // Disposes any earlier subscription before storing the new one, so a re-created view keeps
        // at most one running.
        photoSubscription.dispose()
        photoSubscription.disposable = refrigeratorDisposable

        val repository = alarmRepository.reportRepo
        // Maps each report event to a ChartDataRequest of its emsData, which is null when the
        // event holds no report. distinctUntilChanged drops consecutive equal requests, so the
        // callback runs only when the value changes.
        val reportDisposable = repository.reportEvents
            .map { report -> ChartDataRequest(report.value?.emsData) }
            .distinctUntilChanged()
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe({ emsData -> Step4ResultCallback(this, 3).invoke(emsData) }, { error -> ErrorLogger(10).invoke(error) })
        barcodeSubscription.dispose()
        barcodeSubscription.disposable = reportDisposable

        binding.step4ContinueButtonCompose.setContent { StepButtonContent(this@FragmentStep4, 0)() }
        binding.step4TemperatureEdit.setOnClickListener(Step4ClickListener(this, 1))
        binding.step4ChangeFridgeButtonCompose.setContent { StepButtonContent(this@FragmentStep4, 1)() }
        binding.step4RefrigeratorButtonCompose.setContent { StepButtonContent(this@FragmentStep4, 2)() }
        binding.step4UsbAdvancedButtonCompose.setContent { StepButtonContent(this@FragmentStep4, 3)() }
        binding.step4ManualAdvancedButtonCompose.setContent { StepButtonContent(this@FragmentStep4, 4)() }
        // Each thumbnail starts with one click handler per kind. updatePhotoViews and
        // updateBarcodeViews later replace it slot by slot, depending on whether the slot holds an
        // item.
        for (photoView in photoViews) {
            photoView.setOnClickListener(Step4ClickListener(this, 2))
        }
        for (barcodeView in barcodeViews) {
            barcodeView.setOnClickListener(Step4ClickListener(this, 3))
        }

        // Both lists are cleared before refilling, so re-creating the view does not duplicate the
        // reasons.
        this.selectedReasonIds.clear()
        this.alarmReasonLabels.clear()
        for (resId in alarmReasonResIds) {
            this.selectedReasonIds.add(resId)
            this.alarmReasonLabels.add(this.getString(resId))
        }
        val context = this.context
        // The adapter is built from a copy of the labels; without a context the spinner gets no
        // adapter.
        binding.step4AdvancedSpinner.adapter =
            if (context != null) SpinnerAdapter(context, ArrayList<CharSequence>(this.alarmReasonLabels)) else null
        binding.step4PhotoError.setOnClickListener(Step4ClickListener(this, 4))
        binding.step4RefrigeratorError.setOnClickListener(Step4ClickListener(this, 5))
        binding.step4ChamberQuestionError.setOnClickListener(Step4ClickListener(this, 6))
        // The temperature field gets this validating watcher once per view, in addition to the
        // shared textWatcher that refreshUi attaches and removes.
        binding.step4TemperatureEdit.addTextChangedListener(ValidatingTextWatcher(1, this))
        // Tapping the temperature error mark moves focus to the field it refers to.
        binding.step4TemperatureError.setOnClickListener { binding.step4TemperatureEdit.requestFocus() }
    }

    /**
     * Copies the form into the report returned by getReportData. When there is no report, nothing
     * beyond the base call happens.
     */
    override fun loadReport() {
        super.loadReport()
        val binding = this.binding
        val eltaVio = this.getReportData()
        if (eltaVio != null) {
            // Photo paths become file Uris. Any of these that are also listed as pending are
            // removed from pendingPhotos before photoUris is replaced.
            val photoUris = photoPaths.map { path -> Uri.fromFile(File(path)) }
            eltaVio.pendingPhotos.removeAll(photoUris)
            eltaVio.photoUris = photoUris
            // Barcodes follow the same pattern: entries now kept are dropped from pendingBarcodes,
            // then barcodeData receives a new list copied from barcodeDataList.
            val barcodes = barcodeDataList.map { barcode -> barcode }
            eltaVio.pendingBarcodes.removeAll(barcodes)
            eltaVio.barcodeData = barcodes

            // The refrigerator label is mapped back to its stored type key
            val refrigeratorText = binding.step4Refrigerator.text.toString()
            // Example: a label equal to the cold-room string stores ColdRoom, and an empty or
            // whitespace label stores null. A label built from a manufacturer and model matches
            // none of the fixed strings and stores Listed. refreshUi performs the reverse mapping.
            eltaVio.refrigeratorType = when {
                refrigeratorText.isBlank() -> null
                refrigeratorText == getString(R.string.refrigerator_is_not_listed) -> "NotListed"
                refrigeratorText == getString(R.string.unit_is_freezer) -> "Freezer"
                refrigeratorText == getString(R.string.unit_is_cold_room) -> "ColdRoom"
                refrigeratorText == getString(R.string.unit_is_transportable_cooler) -> "Transportable"
                else -> "Listed"
            }
            eltaVio.manufacturer = binding.step4ManufacturerEdit.text.toString()
            eltaVio.model = binding.step4ModelEdit.text.toString()
            // isWorking is null when the question is hidden, which happens when refreshUi decides
            // the entry is not manual, or when neither button is checked. Otherwise it follows the
            // checked button.
            eltaVio.isWorking = when (binding.step4WorkingRadio.visibility) {
                View.VISIBLE -> when (binding.step4WorkingRadio.checkedRadioButtonId) {
                    R.id.step4_working_radio_no -> false
                    R.id.step4_working_radio_yes -> true
                    else -> null
                }
                else -> null
            }
            // The temperature is stored only while it is marked as displayed. Text that does not
            // parse, such as an empty field or 4,5, yields null instead of throwing.
            eltaVio.temperatureNotDisplayed = binding.step4TemperatureNotDisplayedCheckbox.isChecked
            eltaVio.temperature = if (!eltaVio.temperatureNotDisplayed) {
                try {
                    binding.step4TemperatureEdit.text?.toString()?.toDouble()
                } catch (e: NumberFormatException) {
                    null
                }
            } else null
            // The explanation is read only while the spinner is visible. The selected position
            // indexes selectedReasonIds, which lines up with the adapter's labels, and
            // stringResolver turns that resource id into the stored key.
            eltaVio.alarmExplanation = if (binding.step4AdvancedSpinnerBg.visibility == View.VISIBLE)
                stringResolver.getResourceKey(selectedReasonIds[binding.step4AdvancedSpinner.selectedItemPosition])
            else null
        }
    }

    /**
     * Removes the barcode scan at index i and deletes its photo file through FileDeleteTask. The
     * call does nothing if i is outside 0 until barcodeDataList.size, the fragment has no host or
     * there is no report.
     */
    fun deleteBarcode(i: Int) {
        val report = getReportData()
        if (host != null && report != null && i > -1) {
            if (i < barcodeDataList.size) {
                AppLogger.info("FragmentStep4", "Deleting barcode")
                val callbacks = host
                if (callbacks != null) {
                    val id = report.id
                    val filePath = barcodeDataList.removeAt(i).photo
                    val modelRepository = ViewModelProvider(requireActivity())[EltaVioViewModel::class.java].repository
                    val task = FileDeleteTask(modelRepository, filePath, id, 0)
                    // On the main thread, the file deletion is handed to AsyncTask.execute so disk
                    // work stays off the UI thread. On any other thread it runs directly.
                    if (Looper.myLooper() == Looper.getMainLooper()) {
                        AsyncTask.execute(task)
                    } else {
                        task.run()
                    }
                }
                // refreshUi refills barcodeDataList from the report's barcodeData, so the removal
                // survives the redraw only if the report reflects it by then.
                this.loadIfNeeded()
                this.refreshUi()
            }
        }
    }

    /**
     * Follows the same flow as deleteBarcode for photoPaths, passing a different final
     * FileDeleteTask argument. The same bounds and null checks make an out-of-range index a no-op.
     */
    fun deletePhoto(i: Int) {
        val report = getReportData()
        if (host != null && report != null && i > -1) {
            if (i < photoPaths.size) {
                AppLogger.info("FragmentStep4", "Clicked on a Photo button, deleting it")
                AppLogger.info("FragmentStep4", "Removing index $i from the mPhotos array and recalculate the UI")
                val callbacks = host
                if (callbacks != null) {
                    val id = report.id
                    val filePath = photoPaths.removeAt(i)
                    val modelRepository = ViewModelProvider(requireActivity())[EltaVioViewModel::class.java].repository
                    val task = FileDeleteTask(modelRepository, filePath, id, 1)
                    if (Looper.myLooper() == Looper.getMainLooper()) {
                        AsyncTask.execute(task)
                    } else {
                        task.run()
                    }
                }
                // As with barcodes, refreshUi rebuilds photoPaths from the report's photoUris.
                this.loadIfNeeded()
                this.refreshUi()
            }
        }
    }

    /**
     * Launches the scanner with a file-name prefix taken from the report's device id. The id is
     * null when there is no report or the report has none, and fileNamePrefix receives that null
     * as it is. Results return to the ItemAddedListener registered in onCreate.
     */
    fun scanBarcode() {
        val deviceId = getReportData()?.deviceId
        val input = AppStorage.fileNamePrefix(deviceId)
        captureBarcodeData.launch(input)
    }

    /**
     * Same as scanBarcode, but uses the camera launcher and its listener.
     */
    fun takePhoto() {
        val deviceId = getReportData()?.deviceId
        val input = AppStorage.fileNamePrefix(deviceId)
        capturePhoto.launch(input)
    }

    /**
     * Focuses the given view and hides the working-question error. It then posts
     * StepRefreshRunnable so it runs on a later pass of the view's message queue, after the focus
     * change.
     */
    fun focusView(view: View) {
        view.requestFocus()
        binding.step4ChamberQuestionError.visibility = View.GONE
        view.post(StepRefreshRunnable(this, 0))
    }

    /**
     * Fills the barcode slots and the list of decoded barcodes. It returns early when there is no
     * view, because the slots belong to that view.
     */
    fun updateBarcodeViews() {
        if (this.view == null) return
        this.barcodeViews.forEachIndexed { index, imageView ->
            if (index < this.barcodeDataList.size) {
                imageView.visibility = View.VISIBLE
                val request = Glide.with(imageView)
                    .load(this.barcodeDataList[index].photo)
                    .transform(CenterCrop())
                val width = imageView.width
                request.override(width, width).into(imageView)
                imageView.setOnClickListener(PhotoThumbnailClickListener(this, imageView, 1))
            } else {
                // Among empty slots, the first slot and the slot right after the last scan stay
                // visible as add buttons, and any later slots are hidden. With two scans: slots 0
                // and 1 show scans, slot 2 shows the add icon, and slots 3 and 4 are gone. With
                // five scans there is no add slot.
                if (imageView.id != binding.step4Barcode1.id && index != this.barcodeDataList.size) {
                    imageView.visibility = View.GONE
                } else {
                    imageView.visibility = View.VISIBLE
                }
                imageView.setImageDrawable(ContextCompat.getDrawable(imageView.context, R.drawable.ic_add_a_barcode))
                imageView.setOnClickListener(Step4ClickListener(this, 7))
            }
        }
        // Collects all barcodes from all scans and removes duplicates. Scans yielding [A, B] and
        // [B] give {A, B}, so the title counts 2 and the list shows two numbered lines.
        val barcodes = barcodeDataList.map { it.barcodes }.flatten().toSet()
        val binding = this.binding
        val title = binding.barcodeListTitle
        title.visibility = if (barcodes.isNotEmpty()) View.VISIBLE else View.GONE
        // Both the plural choice and the count argument use the deduplicated size.
        title.text = title.context.resources.getQuantityString(
            R.plurals.dialog_barcode_result_barcode_found_title,
            barcodes.size,
            barcodes.size
        )
        val list = binding.barcodeListText
        list.visibility = if (barcodes.isNotEmpty()) View.VISIBLE else View.GONE
        // Numbering starts at 1; each line is formatted by the item string resource, and the lines
        // are joined with newlines.
        list.text = barcodes.mapIndexed { index, barcode ->
            resources.getString(R.string.dialog_barcode_result_barcode_item, index + 1, barcode)
        }.joinToString("\n")
    }

    /**
     * Redraws the whole step from the report data. onResume, toggleAdvanced and the delete methods
     * call it, and it returns at once when there is no context.
     */
    fun refreshUi() {
        val binding = this.binding
        if (this.context == null) return
        val watcher = this.textWatcher
        // Listeners are removed first so the setText and setChecked calls below do not fire the
        // text watcher or change listeners as if the user had edited. They are added back at the
        // end.
        if (this.listenersAttached) {
            this.listenersAttached = false
            val currentBinding = this.binding
            if (this.view != null) {
                currentBinding.step4ManufacturerEdit.removeTextChangedListener(watcher)
                currentBinding.step4ModelEdit.removeTextChangedListener(watcher)
                currentBinding.step4TemperatureEdit.removeTextChangedListener(watcher)
                currentBinding.step4WorkingRadioYes.setOnCheckedChangeListener(null)
                currentBinding.step4WorkingRadioNo.setOnCheckedChangeListener(null)
                currentBinding.step4TemperatureNotDisplayedCheckbox.setOnCheckedChangeListener(null)
                currentBinding.step4AdvancedSpinner.onItemSelectedListener = null
            }
        }
        // The view model's report decides between manual and USB entry, while eltaVio from
        // getReportData supplies the field values.
        val report = getViewModel().reportRepo.report
        // Working state and temperature are entered by hand unless the report came over USB
        val manualEntry = !(report != null && report.matchesEmsDevice())
        val eltaVio = getReportData()
        binding.step4PhotoWrapper.visibility = View.VISIBLE
        binding.step4BarcodeWrapper.visibility = View.VISIBLE
        val box = binding.step4TemperatureNotDisplayedCheckbox
        val changeFridgeButton = binding.step4ChangeFridgeButtonCompose
        val spinnerBg = binding.step4AdvancedSpinnerBg
        val workingRadio = binding.step4WorkingRadio
        val usbAdvancedButton = binding.step4UsbAdvancedButtonCompose
        val manualAdvancedButton = binding.step4ManualAdvancedButtonCompose
        val alarmsFoundText = binding.step4AlarmsFoundText
        val temperatureEdit = binding.step4TemperatureEdit
        val modelEdit = binding.step4ModelEdit
        val manufacturerEdit = binding.step4ManufacturerEdit
        val refrigerator = binding.step4Refrigerator
        // With no report data, every field is reset and the advanced controls are hidden. In
        // read-only mode the manufacturer and model text is kept.
        if (eltaVio == null) {
            changeFridgeButton.visibility = View.GONE
            photoPaths.clear()
            showRefrigeratorDetails(false)
            if (!readOnly) {
                manufacturerEdit.setText("")
                modelEdit.setText("")
            }
            manufacturerEdit.isEnabled = true
            modelEdit.isEnabled = true
            workingRadio.clearCheck()
            temperatureEdit.setText("")
            refrigerator.setText(R.string.step4_select_refrigerator)
            alarmsFoundText.visibility = View.GONE
            manualAdvancedButton.visibility = View.GONE
            usbAdvancedButton.visibility = View.GONE
            spinnerBg.visibility = View.GONE
        } else {
            // Once the report has pending photos, the refrigerator choice is locked. Manufacturer
            // and model become read-only, the picker is dimmed to half alpha and disabled, and the
            // change-fridge button appears instead.
            val storedPhotos = eltaVio.pendingPhotos
            val isEmpty = storedPhotos.isEmpty()
            changeFridgeButton.visibility = if (!isEmpty) View.VISIBLE else View.GONE
            manufacturerEdit.isEnabled = isEmpty
            modelEdit.isEnabled = isEmpty
            val refrigeratorButton = binding.step4RefrigeratorButtonCompose
            if (storedPhotos.isEmpty()) {
                refrigeratorButton.isEnabled = true
                refrigeratorButton.alpha = 1.0f
            } else {
                refrigeratorButton.isEnabled = false
                refrigeratorButton.alpha = 0.5f
            }
            // The photos shown are the report's, as loadReport wrote them (a new view of step 4 starts empty)
            photoPaths.clear()
            // Uris without a path are skipped.
            eltaVio.photoUris.orEmpty().mapNotNullTo(photoPaths) { uri -> uri.path }
            barcodeDataList.clear()
            barcodeDataList.addAll(eltaVio.barcodeData.orEmpty())
            this.updatePhotoViews()
            this.updateBarcodeViews()
            if (this.readOnly) {
                showRefrigeratorDetails(false)
                refrigerator.text = ""
            } else {
                val type = eltaVio.refrigeratorType
                // The detail fields are shown for NotListed, ColdRoom and Transportable; Listed
                // and Freezer hide them. A Listed label is rebuilt from the manufacturer and model
                // just written into the fields, so those setText calls must come first.
                if (type != null && !type.isBlank()) {
                    showRefrigeratorDetails(
                        eltaVio.refrigeratorType == "NotListed" ||
                            eltaVio.refrigeratorType == "ColdRoom" ||
                            eltaVio.refrigeratorType == "Transportable"
                    )
                    manufacturerEdit.setText(eltaVio.manufacturer)
                    modelEdit.setText(eltaVio.model)
                    when (eltaVio.refrigeratorType) {
                        "Listed" -> refrigerator.text = resources.getString(
                            R.string.refrigerator_name_fmt,
                            manufacturerEdit.text,
                            modelEdit.text
                        )
                        "NotListed" -> refrigerator.setText(R.string.refrigerator_is_not_listed)
                        "Transportable" -> refrigerator.setText(R.string.unit_is_transportable_cooler)
                        "ColdRoom" -> refrigerator.setText(R.string.unit_is_cold_room)
                        "Freezer" -> refrigerator.setText(R.string.unit_is_freezer)
                    }
                } else {
                    showRefrigeratorDetails(false)
                    manufacturerEdit.setText("")
                    modelEdit.setText("")
                    refrigerator.text = ""
                }
            }
            // Cleared first so that a null isWorking leaves neither button checked.
            workingRadio.clearCheck()
            eltaVio.isWorking?.let { works ->
                if (works) {
                    binding.step4WorkingRadioYes.isChecked = true
                } else {
                    binding.step4WorkingRadioNo.isChecked = true
                }
            }
            box.isChecked = eltaVio.temperatureNotDisplayed
            val temperature = eltaVio.temperature
            if (temperature != null) {
                temperatureEdit.setText(String.format(Locale.US, "%.1f", temperature))
            } else {
                temperatureEdit.setText("")
            }
            val advancedWrapper = binding.step4AdvancedWrapper
            // For manual entry, the advanced button appears only when a temperature is shown and
            // FridgeTagChecks allows it. For USB data, the alarm controls appear only when
            // FridgeTagChecks finds alarms. Either way the spinner also needs advancedExpanded,
            // and the wrapper is anchored below the control that opens it.
            if (manualEntry) {
                alarmsFoundText.visibility = View.GONE
                usbAdvancedButton.visibility = View.GONE
                val advancedAvailable = FridgeTagChecks.isAdvancedAvailable(eltaVio)
                manualAdvancedButton.visibility =
                    if (!eltaVio.temperatureNotDisplayed && advancedAvailable) View.VISIBLE else View.GONE
                spinnerBg.visibility =
                    if (manualAdvancedButton.visibility == View.VISIBLE && advancedExpanded) View.VISIBLE else View.GONE
                // The cast needs the wrapper's parent to be the ConstraintLayout root. The params
                // are then set back so the changed constraint takes effect.
                val layoutParams = advancedWrapper.layoutParams as ConstraintLayout.LayoutParams
                layoutParams.topToBottom = R.id.step4_temperature_edit
                advancedWrapper.layoutParams = layoutParams
            } else {
                manualAdvancedButton.visibility = View.GONE
                val alarmsFound = FridgeTagChecks.hasAlarms(eltaVio)
                alarmsFoundText.visibility = if (alarmsFound) View.VISIBLE else View.GONE
                usbAdvancedButton.visibility = if (alarmsFound) View.VISIBLE else View.GONE
                spinnerBg.visibility = if (alarmsFound && advancedExpanded) View.VISIBLE else View.GONE
                val layoutParams = advancedWrapper.layoutParams as ConstraintLayout.LayoutParams
                layoutParams.topToBottom = R.id.step4_usb_advanced_button_compose
                advancedWrapper.layoutParams = layoutParams
            }
            if (this.advancedExpanded) {
                // A stored explanation key is turned back into its label. indexOf gives -1 when no
                // label matches, for example for an empty key, and max then selects the first
                // reason.
                val label = this.stringResolver.getStringByKey(eltaVio.alarmExplanation.orEmpty())
                binding.step4AdvancedSpinner.setSelection(max(0, alarmReasonLabels.indexOf(label)))
            }
            // Read-only mode hides the picker and the alarm controls and shows the auto-selected
            // model fields instead, overriding the visibility set above.
            if (this.readOnly) {
                refrigeratorButton.visibility = View.GONE
                refrigerator.visibility = View.GONE
                alarmsFoundText.visibility = View.GONE
                usbAdvancedButton.visibility = View.GONE
                binding.modelAutoSelectedTitle.visibility = View.VISIBLE
                binding.modelAutoSelectedText.visibility = View.VISIBLE
            }
        }
        // These inputs are shown only for manual entry, whether or not report data is present.
        binding.step4WorkingText.visibility = if (manualEntry) View.VISIBLE else View.GONE
        workingRadio.visibility = if (manualEntry) View.VISIBLE else View.GONE
        binding.step4TemperatureText.visibility = if (manualEntry) View.VISIBLE else View.GONE
        binding.step4TemperatureUnits.visibility = if (manualEntry) View.VISIBLE else View.GONE
        temperatureEdit.visibility = if (manualEntry) View.VISIBLE else View.GONE
        box.visibility = if (manualEntry) View.VISIBLE else View.GONE
        // validate(false) only clears the error marks, so a redraw never shows new errors.
        this.validate(false)
        // Listeners are reattached only when a view exists. Without one, the flag stays false and
        // the next refreshUi tries again.
        if (!this.listenersAttached) {
            val currentBinding = this.binding
            if (this.view != null) {
                this.listenersAttached = true
                currentBinding.step4ManufacturerEdit.addTextChangedListener(watcher)
                currentBinding.step4ModelEdit.addTextChangedListener(watcher)
                currentBinding.step4TemperatureEdit.addTextChangedListener(watcher)
                currentBinding.step4WorkingRadioYes.setOnCheckedChangeListener(CheckedChangeListener(0, this))
                currentBinding.step4WorkingRadioNo.setOnCheckedChangeListener(CheckedChangeListener(1, this))
                currentBinding.step4TemperatureNotDisplayedCheckbox.setOnCheckedChangeListener(CheckedChangeListener(2, this))
                currentBinding.step4AdvancedSpinner.onItemSelectedListener = SpinnerSelectionListener(currentBinding, this)
            }
        }
    }

    /**
     * Fills the photo slots using the same rule as updateBarcodeViews: filled slots show the
     * cropped photo, and the first slot and the one after the last photo show the add icon. The
     * rest are hidden. With no photos, only slot 0 is visible, as the add button.
     */
    fun updatePhotoViews() {
        if (this.view == null) return
        this.photoViews.forEachIndexed { index, imageView ->
            if (index < this.photoPaths.size) {
                imageView.visibility = View.VISIBLE
                val request = Glide.with(imageView)
                    .load(this.photoPaths[index])
                    .transform(CenterCrop())
                val width = imageView.width
                request.override(width, width).into(imageView)
                imageView.setOnClickListener(PhotoThumbnailClickListener(this, imageView, 0))
            } else {
                if (imageView.id != this.binding.step4Photo1.id && index != this.photoPaths.size) {
                    imageView.visibility = View.GONE
                } else {
                    imageView.visibility = View.VISIBLE
                }
                imageView.setImageDrawable(ContextCompat.getDrawable(imageView.context, R.drawable.ic_add_a_photo))
                imageView.setOnClickListener(Step4ClickListener(this, 0))
            }
        }
    }

    /**
     * Shows or hides the more-info text and the manufacturer and model labels and fields together.
     * validate treats a visible more-info text as meaning those fields are required.
     */
    fun showRefrigeratorDetails(z: Boolean) {
        val binding = this.binding
        binding.step4RefrigeratorMoreInfo.visibility = if (z) View.VISIBLE else View.GONE
        binding.step4ModelText.visibility = if (z) View.VISIBLE else View.GONE
        binding.step4ModelEdit.visibility = if (z) View.VISIBLE else View.GONE
        binding.step4ManufacturerText.visibility = if (z) View.VISIBLE else View.GONE
        binding.step4ManufacturerEdit.visibility = if (z) View.VISIBLE else View.GONE
    }

    /**
     * Checks the text only while the temperature field is visible and the not-displayed box is
     * unchecked; otherwise it passes. Empty text, unparsable text and values outside -30.0 to 99.0
     * inclusive show the error mark and return false. For example, -30 and 99 pass, while 99.5 and
     * -31 fail.
     */
    fun validateTemperature(v: String): Boolean {
        val binding = this.binding
        val error = binding.step4TemperatureError
        // The mark is hidden first so that a passing value clears an earlier failure.
        error.visibility = View.GONE
        if (binding.step4TemperatureEdit.visibility == View.VISIBLE &&
            !binding.step4TemperatureNotDisplayedCheckbox.isChecked
        ) {
            if (v.length == 0) {
                error.visibility = View.VISIBLE
                return false
            }
            try {
                val value = v.toDouble()
                if (value < -30.0 || value > 99.0) {
                    error.visibility = View.VISIBLE
                    return false
                }
            } catch (e: NumberFormatException) {
                error.visibility = View.VISIBLE
                return false
            }
        }
        return true
    }

    /**
     * With b false, this only hides every error mark and returns true. With b true, it marks each
     * missing input again and returns false if any is missing.
     */
    fun validate(b: Boolean): Boolean {
        val binding = this.binding
        val manufacturerEdit = binding.step4ManufacturerEdit
        manufacturerEdit.error = null
        val modelEdit = binding.step4ModelEdit
        modelEdit.error = null
        binding.step4TemperatureError.visibility = View.GONE
        binding.step4RefrigeratorError.visibility = View.GONE
        binding.step4ChamberQuestionError.visibility = View.GONE
        binding.step4PhotoError.visibility = View.GONE
        var isValid = true
        if (b) {
            val eltaVio = getReportData()
            val deviceId = eltaVio?.deviceId
            val refrigerator = binding.step4Refrigerator
            // When the report has a device id, only photos and, unless read-only, the refrigerator
            // are required. Without a device id, the working question and temperature are required
            // as well.
            if (deviceId != null) {
                if (photoPaths.size == 0) {
                    binding.step4PhotoError.visibility = View.VISIBLE
                    isValid = false
                }
                // In read-only mode refreshUi blanks the refrigerator label, so the blank check is
                // skipped there.
                if (refrigerator.text.isBlank() && !readOnly) {
                    binding.step4RefrigeratorError.visibility = View.VISIBLE
                    isValid = false
                }
            } else {
                if (photoPaths.size == 0) {
                    binding.step4PhotoError.visibility = View.VISIBLE
                    isValid = false
                }
                if (refrigerator.text.isBlank()) {
                    binding.step4RefrigeratorError.visibility = View.VISIBLE
                    isValid = false
                }
                val workingRadio = binding.step4WorkingRadio
                // Either radio id counts as an answer. Any other id, including -1 when nothing is
                // checked, is a missing answer.
                if (workingRadio.checkedRadioButtonId != R.id.step4_working_radio_no &&
                    workingRadio.checkedRadioButtonId != R.id.step4_working_radio_yes
                ) {
                    binding.step4ChamberQuestionError.visibility = View.VISIBLE
                    isValid = false
                }
                if (!validateTemperature(binding.step4TemperatureEdit.text?.toString() ?: "")) {
                    isValid = false
                }
            }
            val currentBinding = this.binding
            // Manufacturer and model are required whenever the detail fields are showing, in
            // either branch. Their errors appear as field errors rather than as marks.
            if (currentBinding.step4RefrigeratorMoreInfo.visibility == View.VISIBLE) {
                if (manufacturerEdit.text.isNullOrBlank()) {
                    manufacturerEdit.error = this.getString(R.string.step4_manufacturer_error_text)
                    isValid = false
                }
                if (modelEdit.text.isNullOrBlank()) {
                    modelEdit.error = this.getString(R.string.step4_model_error_text)
                    isValid = false
                }
            }
        }
        return isValid
    }
}
