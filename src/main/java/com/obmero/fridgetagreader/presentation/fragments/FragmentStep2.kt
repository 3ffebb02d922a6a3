/*
 * Runs the second step of a report form, where the user enters facility, district, state and
 * country, and fills those fields from the device location when they are empty. onCreateView
 * builds the binding and onViewCreated wires listeners and the geocoder; both lateinit fields must
 * be set before any other member touches them. On resume the fragment fills the form, subscribes
 * to the report and report-field streams, and waits up to thirty seconds for a location fix if the
 * report has none. Fixes feed the accuracy and GPS tracker dialogs and the reverse-address lookup.
 * Five ReplaceableDisposable holders keep one live subscription per concern, each replaced on
 * resubscribe and cleared on pause or view teardown.
 */
package com.obmero.fridgetagreader.presentation.fragments

import bindings.Step2Binding
import app.reports.ReportSourceImpl
import app.eltavio.callbacks.DependencyProvider
import app.reports.ReportTransforms
import app.reports.IndexedFunctionWrapper
import F.C_2
import listeners.AccuracyDialogListener
import app.fridge.ui2.GpsLocationCallback as GpsTrackerUpdater
import app.fridge.ui2.LocationDialogClickListener
import app.fridge.ui2.StepFormUpdater
import listeners.Step2Action
import app.fridge.ui2.StepLocationCallback as Step2Callback
import app.fridge.ui2.Step2ClickListener
import app.fridge.ui2.ErrorLogger
import disposables.ReplaceableDisposable
import V6.f_2
import app.logging.AppLogger
import app.eltavio.sync.ReportFieldSelector
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.textfield.MaterialAutoCompleteTextView
import com.intven.varo.R
import com.obmero.fridgetagreader.presentation.MainActivity
import com.obmero.fridgetagreader.presentation.views.GpsTrackerView
import androidx.appcompat.app.AlertDialog
import android.animation.ValueAnimator
import android.location.Address
import android.location.Location
import android.net.Uri
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintLayout
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref
import androidx.compose.ui.res.stringResource
import androidx.viewbinding.ViewBindings
import components.LinkText
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.exceptions.Exceptions
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers as Rx2AndroidSchedulers
import io.reactivex.schedulers.Schedulers as Rx2Schedulers
import uimodel.StringCollections
import watchers.TextWatcherAdapter
import animation.GaugeAnimatorListener
import navigation.BackPressedCallback
import app.scan.TaskDispatcher
import io.reactivex.rxjava3.core.SingleOnSubscribe
import textutil.toRetrieveFormat

/**
 * Form state lives in the views and in the report returned by getReportData; validateFields checks
 * the views and loadReport copies them into the report.
 */
class FragmentStep2 : BaseReportFragment() {

    companion object {
        /**
         * Passed as the mode to the first of each pair of click listeners (PDF button, force-GPS
         * button); the partner listener gets 1.
         */
        const val DEFAULT_INDEX = 0
        /**
         * Used by onResume as the Rx timeout: if no fix arrives within 30000 ms of subscribing, or
         * of the previous fix, the fix stream errors.
         */
        const val LOCATION_FIX_TIMEOUT_MILLIS = 30000L

        // a location fix counts as stale once it is ten minutes old
        @JvmStatic
        fun isLocationStale(step: FragmentStep2, location: Location): Boolean {
            // Both clocks count nanoseconds since boot, so dividing their difference by 1000000
            // gives milliseconds; for example, a difference of 45000000000 ns becomes 45000 ms.
            val age = (SystemClock.elapsedRealtimeNanos() - location.elapsedRealtimeNanos) / 1000000L
            // Ages under one minute are logged in seconds, e.g. 45000 ms as 45.0 seconds; longer
            // ones in minutes, e.g. 720000 ms as 12.0 minutes.
            if (age < 60000L) {
                AppLogger.debug("FragmentStep2", "Location fix age = " + age / 1000.0 + " seconds")
            } else {
                AppLogger.debug("FragmentStep2", "Location fix age = " + age / 60000.0 + " minutes")
            }
            // The comparison is inclusive, so a fix exactly 600000 ms old is already stale.
            return age >= 600000L
        }

        /**
         * Shows a non-cancelable dialog whose buttons depend on how many metres of accuracy the
         * fix reports.
         */
        @JvmStatic
        fun showAccuracyDialog(step: FragmentStep2, location: Location?) {
            // A null fix gets a snackbar and no dialog.
            if (location == null) {
                step.showSnackbar(R.string.no_location_detected)
                return
            }
            val context = step.context ?: return
            // The report is flagged before the preference check below, so it stays flagged even
            // when the dialog is suppressed.
            step.getReportData()?.gpsCorrectionUsed = true
            val host = step.host ?: return
            // The host must be MainActivity; any other host makes this cast throw.
            val sharedPrefs = (host as MainActivity).sharedPrefs
            // When the stored checkbox preference is true, the dialog is skipped entirely.
            if (sharedPrefs.getBoolean("permissionDeniedWarningCheckbox", false)) {
                return
            }

            val view = View.inflate(context, R.layout.dialog_accuracy_adjustment, null)
            val builder = AlertDialog.Builder(context, R.style.ProgrammaticAlertDialogStyle)
            builder.setView(view)
            // The dialog cannot be dismissed by back press or an outside tap, so only one of the
            // three buttons closes it.
            builder.setCancelable(false)
            val dialog = builder.create()
            val headerText = view.findViewById<TextView>(R.id.header_text)
            val accuracyImage = view.findViewById<ImageView>(R.id.accuracy_image_view)
            val acceptButton = view.findViewById<Button>(R.id.accept_button)
            val improveButton = view.findViewById<Button>(R.id.improve_button)
            val improveButtonBigger = view.findViewById<Button>(R.id.improve_button_bigger)
            // The three listeners share the fix and dialog and differ only in the mode index 0, 1
            // or 2.
            acceptButton.setOnClickListener(AccuracyDialogListener(step, location, dialog, 0))
            improveButton.setOnClickListener(AccuracyDialogListener(step, location, dialog, 1))
            improveButtonBigger.setOnClickListener(AccuracyDialogListener(step, location, dialog, 2))

            // Accuracy above 550 m leaves only the larger improve button, so the user cannot
            // accept the fix.
            if (location.accuracy > 550.0f) {
                headerText.setText(step.getString(R.string.location_accuracy_low))
                accuracyImage.setImageResource(R.drawable.ic_accuracy_low)
                acceptButton.visibility = View.GONE
                improveButton.visibility = View.GONE
                improveButtonBigger.visibility = View.VISIBLE
            } else if (location.accuracy > 175.0f) {
                headerText.setText(step.getString(R.string.location_accuracy_moderate))
                accuracyImage.setImageResource(R.drawable.ic_accuracy_moderate)
                acceptButton.visibility = View.VISIBLE
                improveButton.visibility = View.VISIBLE
                improveButtonBigger.visibility = View.GONE
            } else if (location.accuracy > 75.0f) {
                headerText.setText(step.getString(R.string.location_accuracy_ok))
                accuracyImage.setImageResource(R.drawable.ic_accuracy_ok)
                acceptButton.visibility = View.VISIBLE
                improveButton.visibility = View.VISIBLE
                improveButtonBigger.visibility = View.GONE
            }
            dialog.show()
        }
    }

    /**
     * Configured in onViewCreated; reading it earlier throws because it is lateinit.
     */
    lateinit var geocoder: C_2
    /**
     * Assigned in onCreateView, so it exists only between view creation and teardown.
     */
    lateinit var binding: Step2Binding
    /**
     * When false, validateFields accepts a blank facility field.
     */
    var facilityRequired: Boolean = true
    lateinit var locationSuggestionsViewEntity: StringCollections

    /**
     * Holds the first-fix subscription from onResume; cleared in onDestroyView.
     */
    val locationSubscription: ReplaceableDisposable = ReplaceableDisposable()
    /**
     * Holds the GPS tracker dialog's fix subscription, replaced each time that dialog opens.
     */
    val dialogSubscription: ReplaceableDisposable = ReplaceableDisposable()
    /**
     * Holds the reverse-address lookup, so a new lookup disposes the previous one.
     */
    val geocodeSubscription: ReplaceableDisposable = ReplaceableDisposable()
    /**
     * Holds the report-stream observer; it is the only holder cleared in onPause.
     */
    val trackingSubscription: ReplaceableDisposable = ReplaceableDisposable()
    /**
     * Holds the report-field subscription made in onResume, not a location fix.
     */
    val fixSubscription: ReplaceableDisposable = ReplaceableDisposable()

    /**
     * Both lazies create their value on first access under a lock and then reuse it.
     */
    val injectedDependency: Lazy<Any?> = lazy(LazyThreadSafetyMode.SYNCHRONIZED, DependencyProvider(this, null, 14))
    /**
     * onResume casts this value to ReportSourceImpl to reach the report stream.
     */
    val fragmentViewModel: Lazy<Any?> = lazy(LazyThreadSafetyMode.SYNCHRONIZED, DependencyProvider(this, null, 15))

    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, savedInstanceState: android.os.Bundle?): View {
        // Inflated without a parent; the root must be a ConstraintLayout, as the cast below
        // requires.
        val view = layoutInflater.inflate(R.layout.fragment_step2, null, false)

        // fails the same way as a view binding when a required child is absent
        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        // Every lookup that follows is required: a missing id throws a NullPointerException with
        // its resource name, even for views that are checked but not kept.
        val facilitySubtext = ViewBindings.findChildViewById<TextView>(view, R.id.facility_subtext) ?: missingView(R.id.facility_subtext)
        val progressIndicator = ViewBindings.findChildViewById<FrameLayout>(view, R.id.progress_indicator) ?: missingView(R.id.progress_indicator)
        val bannerText = ViewBindings.findChildViewById<TextView>(view, R.id.step2_banner_text) ?: missingView(R.id.step2_banner_text)
        val chartButton = ViewBindings.findChildViewById<ImageButton>(view, R.id.step2_chart_button) ?: missingView(R.id.step2_chart_button)
        val continueButton = ViewBindings.findChildViewById<ComposeView>(view, R.id.step2_continue_button_compose)
            ?: missingView(R.id.step2_continue_button_compose)
        val countryEdit = ViewBindings.findChildViewById<MaterialAutoCompleteTextView>(view, R.id.step2_country_edit)
            ?: missingView(R.id.step2_country_edit)
        val countryProgress = ViewBindings.findChildViewById<ProgressBar>(view, R.id.step2_country_progress)
            ?: missingView(R.id.step2_country_progress)
        ViewBindings.findChildViewById<TextView>(view, R.id.step2_country_text) ?: missingView(R.id.step2_country_text)
        val districtEdit = ViewBindings.findChildViewById<MaterialAutoCompleteTextView>(view, R.id.step2_district_edit)
            ?: missingView(R.id.step2_district_edit)
        val districtProgress = ViewBindings.findChildViewById<ProgressBar>(view, R.id.step2_district_progress)
            ?: missingView(R.id.step2_district_progress)
        ViewBindings.findChildViewById<TextView>(view, R.id.step2_district_text) ?: missingView(R.id.step2_district_text)
        val facilityEdit = ViewBindings.findChildViewById<MaterialAutoCompleteTextView>(view, R.id.step2_facility_edit)
            ?: missingView(R.id.step2_facility_edit)
        ViewBindings.findChildViewById<TextView>(view, R.id.step2_facility_text) ?: missingView(R.id.step2_facility_text)
        ViewBindings.findChildViewById<ImageView>(view, R.id.step2_header_image) ?: missingView(R.id.step2_header_image)
        ViewBindings.findChildViewById<TextView>(view, R.id.step2_header_text) ?: missingView(R.id.step2_header_text)
        val pdfButton = ViewBindings.findChildViewById<ImageButton>(view, R.id.step2_pdf_button) ?: missingView(R.id.step2_pdf_button)
        val stateEdit = ViewBindings.findChildViewById<MaterialAutoCompleteTextView>(view, R.id.step2_state_edit)
            ?: missingView(R.id.step2_state_edit)
        val stateProgress = ViewBindings.findChildViewById<ProgressBar>(view, R.id.step2_state_progress)
            ?: missingView(R.id.step2_state_progress)
        ViewBindings.findChildViewById<TextView>(view, R.id.step2_state_text) ?: missingView(R.id.step2_state_text)

        // Only the kept views reach Step2Binding; the text labels and header image are checked for
        // presence alone.
        val root = view as ConstraintLayout
        binding = Step2Binding(
            root, facilitySubtext, progressIndicator, bannerText, chartButton, continueButton,
            countryEdit, countryProgress, districtEdit, districtProgress, facilityEdit, pdfButton,
            stateEdit, stateProgress
        )
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: android.os.Bundle?) {
        // The locale and flags are set before the base URL, which the lines below then overwrite.
        val geocoder = C_2()
        geocoder.b = Locale.US
        geocoder.a = false
        geocoder.c = "http://nominatim.openstreetmap.org/"
        geocoder.e = "com.example.reader"
        this.geocoder = geocoder

        // use secure http connection for known urls
        val baseUrl = Uri.parse("http://nominatim.openstreetmap.org/")
        val secureUrl = Uri.Builder()
            .scheme("https")
            .authority(baseUrl.authority)
            .path(baseUrl.path)
            .build()
        // A system property, if set, takes precedence; otherwise the https form of the base is
        // used, keeping its host and path and changing only the scheme.
        this.geocoder.c = System.getProperty("varo.geocoder.url") ?: secureUrl.toString()

        val binding = this.binding
        // The progress overlay starts hidden each time the view is created.
        binding.progressIndicator.setVisibility(View.GONE)

        // Both header buttons share one listener class and differ only in mode index 0 or 1.
        binding.step2PdfButton.setOnClickListener(Step2ClickListener(this, DEFAULT_INDEX))
        binding.step2ChartButton.setOnClickListener(Step2ClickListener(this, 1))
        // The continue button is a Compose link whose click runs StepFormUpdater in mode 1.
        binding.step2ContinueButtonCompose.setContent {
            LinkText.render(stringResource(R.string.continue_button_text), LinkText.captionTextStyle) {
                StepFormUpdater(this, 1).invoke()
            }
        }

        // listen for changes in text fields
        binding.step2FacilityEdit.addTextChangedListener(TextWatcherAdapter(Step2Callback(this, 5)))
        // One watcher instance serves district, state and country, so edits to any of the three
        // take the same path.
        val locationWatcher = TextWatcherAdapter(Step2Callback(this, 6))
        binding.step2DistrictEdit.addTextChangedListener(locationWatcher)
        binding.step2StateEdit.addTextChangedListener(locationWatcher)
        binding.step2CountryEdit.addTextChangedListener(locationWatcher)

        // Bound to the view lifecycle, so the back handler is removed when the view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, BackPressedCallback(this))
    }

    override fun onResume() {
        super.onResume()
        AppLogger.debug("FragmentStep2", "onResume")

        // update form fields
        val formUpdater = StepFormUpdater(this, 0)
        // The flag stays true only while updateForm runs, so anything that reads it during the
        // programmatic fill sees true.
        val loaded = this.loaded
        loaded.set(true)
        formUpdater.updateForm()
        loaded.set(false)

        val reportStream = (fragmentViewModel.value as ReportSourceImpl).eltaVioRepo.reports
        // Takes only the first report, or errors if the stream ends before emitting one.
        val indexed = reportStream.elementAtOrError(0)
        // The mapping runs on the IO scheduler and the result reaches Step2Callback mode 0 on the
        // main thread.
        val reportSingle = indexed.map(IndexedFunctionWrapper(7, ReportTransforms.collectStrings)::apply)
        val io = Schedulers.io()
        val subscribedReports = reportSingle.subscribeOn(io)
        val mainThread = AndroidSchedulers.mainThread()
        // Any error is routed to ErrorLogger.IGNORED_ERROR.
        val reportObserver = ConsumerSingleObserver<Any>(IndexedFunctionWrapper(7, Step2Callback(this, 0))::f, IndexedFunctionWrapper(17, ErrorLogger.IGNORED_ERROR)::f)
        // Subscription failures other than NullPointerException and fatal errors are rethrown as a
        // NullPointerException with the original as cause.
        try {
            subscribedReports.observeOn(mainThread).subscribe(reportObserver)
        } catch (e: NullPointerException) {
            throw e
        } catch (e: Throwable) {
            Exceptions.throwIfFatal(e)
            val npe = NullPointerException("subscribeActual failed")
            npe.initCause(e)
            throw npe
        }
        // Replaces the observer from the previous resume; onPause clears it again.
        trackingSubscription.clear()
        trackingSubscription.disposable = reportObserver

        val fields = viewModel.reportRepo
        val mapped = fields.reportEvents.map { ReportFieldSelector.primarySelector(it) }
        // distinctUntilChanged drops a selection equal to the previous one, so the callback fires
        // only on real changes.
        val fieldUpdates = mapped.distinctUntilChanged().subscribeOn(Rx2Schedulers.io()).observeOn(Rx2AndroidSchedulers.mainThread())
        val fieldHandle = fieldUpdates.subscribe(
            IndexedFunctionWrapper(8, Step2Callback(this, 1)),
            IndexedFunctionWrapper(9, ErrorLogger.STEP2_EMS)
        )
        // Any subscription from an earlier resume is disposed before the new one is stored.
        fixSubscription.clear()
        fixSubscription.disposable = fieldHandle

        // fetch a location fix when the report has none yet
        if (getReportData()?.location == null) {
            // Without a host there is no location manager, so no fix is requested.
            val host = host
            if (host != null) {
                // The host must be MainActivity for this cast.
                val locationManager = (host as MainActivity).locationManager
                val unit = TimeUnit.MILLISECONDS
                val fixes = locationManager.fixSource
                val computation = Schedulers.computation()
                f_2.b(unit, "timeUnit is null")
                f_2.b(computation, "scheduler is null")
                // The timeout clock runs on the computation scheduler; results and timeout errors
                // are then delivered on the main thread.
                val timedFixes = fixes.timeout(LOCATION_FIX_TIMEOUT_MILLIS, unit, computation).observeOn(AndroidSchedulers.mainThread())
                // Step2Callback mode 2 runs when the subscription starts.
                val peeked = timedFixes.doOnLifecycle(IndexedFunctionWrapper(10, Step2Callback(this, 2))::f, Functions.EMPTY_ACTION)
                // Step2Action mode 0 runs once the stream completes, errors or is disposed.
                val finalized = peeked.doFinally(Step2Action(this, 0))
                val locationHandle = finalized.subscribe(
                    IndexedFunctionWrapper(11, Step2Callback(this, 3))::f,
                    IndexedFunctionWrapper(12, Step2Callback(this, 4))::f
                )
                // A repeat resume disposes the earlier fix request before storing the new one.
                locationSubscription.clear()
                locationSubscription.disposable = locationHandle
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Only the report observer is stopped here; the other holders keep running until
        // onDestroyView.
        trackingSubscription.clear()
    }

    override fun onDestroyView() {
        locationSubscription.clear()
        dialogSubscription.clear()
        geocodeSubscription.clear()
        fixSubscription.clear()
        super.onDestroyView()
    }

    override fun loadReport() {
        // The base class runs first, then the four field values are copied in.
        super.loadReport()

        val formData = binding
        // update report
        getReportData()?.let { report ->
            report.facility = formData.step2FacilityEdit.toRetrieveFormat()
            // Each field is converted with toRetrieveFormat before being stored; a null report
            // skips all four assignments.
            report.district = formData.step2DistrictEdit.toRetrieveFormat()
            report.state = formData.step2StateEdit.toRetrieveFormat()
            report.country = formData.step2CountryEdit.toRetrieveFormat()
        }

        // The report is rebound even when getReportData returned null.
        bindReport(getReportData())
    }

    /**
     * The parameter is only recorded; the lookup uses the report's own stored location.
     */
    fun requestGeocodeIfFieldsEmpty(location: Location?) {
        // This is recorded whether or not a lookup follows.
        getReportData()?.locationUsed = location

        val binding = this.binding
        // check if fields are empty
        if (binding.step2DistrictEdit.text.isNullOrBlank() &&
            binding.step2StateEdit.text.isNullOrBlank() &&
            binding.step2CountryEdit.text.isNullOrBlank()
        ) {
            // attempt reverse lookup of address from coordinates
            val reportLocation = getReportData()?.location ?: return

            // The lookup runs on IO; retry(3) resubscribes after an error up to three times, so at
            // most four attempts are made.
            val lookup = Single.create(TaskDispatcher(this, 10, reportLocation) as SingleOnSubscribe<List<Address>>).subscribeOn(Schedulers.io()).toFlowable().retry(3L)
            // The one-item stream converts back to a Single; zero or extra items would become an
            // error.
            val lookupCompletion = lookup.singleOrError()
            val observed = lookupCompletion.observeOn(AndroidSchedulers.mainThread())
            val withStart = observed.doOnSubscribe(IndexedFunctionWrapper(13, Step2Callback(this, 7))::f)
            // Step2Callback mode 7 runs on subscribe and Step2Action mode 1 runs at the end,
            // whether the lookup succeeds, fails or is disposed.
            val withEnd = withStart.doFinally(Step2Action(this, 1))
            // Step2Callback mode 8 receives the address list and mode 9 receives the error.
            val observer = ConsumerSingleObserver<List<Address>>(
                IndexedFunctionWrapper(14, Step2Callback(this, 8))::f,
                IndexedFunctionWrapper(15, Step2Callback(this, 9))::f
            )
            // The observer is subscribed before being stored, and storing it disposes the previous
            // lookup.
            withEnd.subscribe(observer)
            geocodeSubscription.clear()
            geocodeSubscription.disposable = observer
        }
    }

    /**
     * Toggles only the district, state and country spinners; the facility field has none.
     */
    fun setProgressVisible(visible: Boolean) {
        val binding = this.binding
        binding.step2DistrictProgress.setVisibility(if (visible) View.VISIBLE else View.GONE)
        binding.step2StateProgress.setVisibility(if (visible) View.VISIBLE else View.GONE)
        binding.step2CountryProgress.setVisibility(if (visible) View.VISIBLE else View.GONE)
    }

    fun showGpsTrackerDialog(t: Location) {
        val packageContext = context ?: return
        // Holds the best fix in a mutable reference shared by the fix updater and both buttons, so
        // each reads the latest value.
        val best = Ref.ObjectRef<Location>()
        best.element = t

        // The previous dialog's fix subscription is disposed before a new dialog is built.
        val subscription = dialogSubscription
        subscription.clear()

        val view = View.inflate(packageContext, R.layout.dialog_gps_tracker, null)

        val headerText = view.findViewById<TextView>(R.id.dialog_gps_tracker_title)
        val connectingAnimation = view.findViewById<LottieAnimationView>(R.id.dialog_gps_tracker_connecting_animation)
        connectingAnimation.playAnimation()
        val connectedAnimation = view.findViewById<LottieAnimationView>(R.id.dialog_gps_tracker_connected_animation)
        val instructions1 = view.findViewById<TextView>(R.id.dialog_gps_tracker_instructions)
        val instructions2 = view.findViewById<TextView>(R.id.dialog_gps_tracker_instructions_2)
        val gpsDial = view.findViewById<GpsTrackerView>(R.id.dialog_gps_tracker_view)
        val forceGpsButton = view.findViewById<TextView>(R.id.dialog_gps_tracker_force_gps_button)
        val acceptButton = view.findViewById<Button>(R.id.dialog_gps_tracker_continue_button)
        // The gauge starts at the accuracy of the fix passed in.
        gpsDial.setValue(t.accuracy)
        gpsDial.setValueText(getString(R.string.dialog_gps_tracker_best_reading))
        // The animator is created here but driven through GaugeAnimatorListener and the fix
        // updater.
        val animator = ValueAnimator.ofFloat(t.accuracy, t.accuracy)
        animator.duration = 500L
        animator.interpolator = AccelerateDecelerateInterpolator()
        animator.addUpdateListener(GaugeAnimatorListener(3, gpsDial))

        // With no host the dialog still opens, but receives no further fixes.
        val host = host
        if (host != null) {
            val locationManager = (host as MainActivity).locationManager
            val fixes = locationManager.fixSource.observeOn(AndroidSchedulers.mainThread())
            val updater = GpsTrackerUpdater(
                animator, best, this, connectingAnimation, connectedAnimation, headerText,
                instructions1, gpsDial, instructions2, acceptButton, forceGpsButton
            )
            // Each new fix goes to the updater on the main thread and errors go to IGNORED_ERROR;
            // this subscription lives until the next dialog or onDestroyView.
            val handle = fixes.subscribe(IndexedFunctionWrapper(16, updater)::f, IndexedFunctionWrapper(17, ErrorLogger.IGNORED_ERROR)::f)
            subscription.clear()
            subscription.disposable = handle
        }

        // The dialog cannot be cancelled, so only the force-GPS and continue buttons close it.
        val builder = AlertDialog.Builder(packageContext, R.style.ProgrammaticAlertDialogStyle)
        builder.setView(view)
        builder.setCancelable(false)
        val dialog = builder.create()

        // Both buttons receive the shared best-fix reference and differ only in mode index 0 or 1.
        forceGpsButton.setOnClickListener(LocationDialogClickListener(this, best, dialog, DEFAULT_INDEX))
        acceptButton.setOnClickListener(LocationDialogClickListener(this, best, dialog, 1))

        dialog.show()
    }

    fun validateFields(showErrors: Boolean): Boolean {
        // Stays true unless some enabled field fails its check; every field is checked, so all
        // errors can show at once.
        var valid = true

        val binding = this.binding
        // Old errors are cleared first, so a call with showErrors false still removes earlier
        // messages.
        binding.step2FacilityEdit.error = null
        binding.step2DistrictEdit.error = null
        binding.step2StateEdit.error = null
        binding.step2CountryEdit.error = null

        run {
            // check if the following fields are empty
            if (binding.step2FacilityEdit.isEnabled) {
                // Disabled fields are skipped, so a blank disabled field never fails the check.
                val content = binding.step2FacilityEdit.text
                if (content.isBlank()) {
                    // A blank facility fails only when facilityRequired is true; for example, a
                    // blank facility with the flag false and the other three fields filled returns
                    // true.
                    if (facilityRequired) {
                        if (showErrors) binding.step2FacilityEdit.error = getString(R.string.step2_facility_error_text)
                        valid = false
                    }
                }
            }

            // District, state and country are always required when enabled.
            if (binding.step2DistrictEdit.isEnabled) {
                val content = binding.step2DistrictEdit.text
                if (content.isBlank()) {
                    if (showErrors) binding.step2DistrictEdit.error = getString(R.string.step2_district_error_text)
                    valid = false
                }
            }

            if (binding.step2StateEdit.isEnabled) {
                val content = binding.step2StateEdit.text
                if (content.isBlank()) {
                    if (showErrors) binding.step2StateEdit.error = getString(R.string.step2_state_error_text)
                    valid = false
                }
            }

            if (binding.step2CountryEdit.isEnabled) {
                val content = binding.step2CountryEdit.text
                if (content.isBlank()) {
                    if (showErrors) binding.step2CountryEdit.error = getString(R.string.step2_country_error_text)
                    valid = false
                }
            }
        }

        // Returns false if any enabled required field was blank; error messages appear only when
        // showErrors is true.
        return valid
    }
}
