package com.obmero.fridgetagreader.presentation.fragments

import bindings.Step2Binding
import app.reports.IndexedFunctionWrapper
import app.reports.ReportSourceImpl
import app.reports.ReportTransforms
import F.C_2
import app.eltavio.callbacks.DependencyProvider
import listeners.AccuracyDialogListener
import listeners.GpsTrackerUpdater
import app.fridge.ui2.LocationDialogClickListener
import app.fridge.ui2.StepFormUpdater
import listeners.Step2Action
import listeners.Step2Callback
import app.fridge.ui2.Step2ClickListener
import listeners.Step2Errors
import helpers.LocationHelper
import disposables.DisposableSlot
import V6.f_2
import logging.AppLogger
import b7.A_2
import b7.K_2
import b7.O_2
import b7.W_2
import b7.i_2
import c7.h_2
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.textfield.MaterialAutoCompleteTextView
import com.intven.varo.R
import com.obmero.fridgetagreader.presentation.MainActivity
import com.obmero.fridgetagreader.presentation.views.GpsTrackerView
import h.n_2
import android.animation.ValueAnimator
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
import kotlin.jvm.internal.j_2
import lambdas.EmailLambda
import reportfields.ReportFieldMapper
import watchers.TextWatcherAdapter
import animation.GaugeAnimatorListener
import navigation.BackPressedCallback
import callables.GeocodeCallable
import textutil.toRetrieveFormat

class FragmentStep2 : BaseReportFragment() {

    companion object {
        const val DEFAULT_INDEX = 0

        // a location fix counts as stale once it is ten minutes old
        @JvmStatic
        fun isLocationStale(step: FragmentStep2, location: Location): Boolean {
            val age = (SystemClock.elapsedRealtimeNanos() - location.elapsedRealtimeNanos) / 1000000L
            if (age < 60000L) {
                AppLogger.debug("FragmentStep2", "Location fix age = " + age / 1000.0 + " seconds")
            } else {
                AppLogger.debug("FragmentStep2", "Location fix age = " + age / 60000.0 + " minutes")
            }
            return age >= 600000L
        }

        @JvmStatic
        fun showAccuracyDialog(step: FragmentStep2, location: Location?) {
            if (location == null) {
                step.showMessage(R.string.no_location_detected)
                return
            }
            val context = step.q() ?: return
            step.getReportData()?.locationChecked = true
            val host = step.activityHost ?: return
            val sharedPrefs = (host as MainActivity).sharedPrefs
            if (sharedPrefs.getBoolean("permissionDeniedWarningCheckbox", false)) {
                return
            }

            val view = View.inflate(context, R.layout.dialog_accuracy_adjustment, null)
            val builder = n_2(context, R.style.ProgrammaticAlertDialogStyle)
            builder.n(view)
            builder.g(false)
            val dialog = builder.e()
            val headerText = view.findViewById<TextView>(R.id.header_text)
            val accuracyImage = view.findViewById<ImageView>(R.id.accuracy_image_view)
            val acceptButton = view.findViewById<Button>(R.id.accept_button)
            val improveButton = view.findViewById<Button>(R.id.improve_button)
            val improveButtonBigger = view.findViewById<Button>(R.id.improve_button_bigger)
            acceptButton.setOnClickListener(AccuracyDialogListener(step, location, dialog, 0))
            improveButton.setOnClickListener(AccuracyDialogListener(step, location, dialog, 1))
            improveButtonBigger.setOnClickListener(AccuracyDialogListener(step, location, dialog, 2))

            if (location.accuracy > 550.0f) {
                headerText.setText(step.y(R.string.location_accuracy_low))
                accuracyImage.setImageResource(R.drawable.ic_accuracy_low)
                acceptButton.visibility = View.GONE
                improveButton.visibility = View.GONE
                improveButtonBigger.visibility = View.VISIBLE
            } else if (location.accuracy > 175.0f) {
                headerText.setText(step.y(R.string.location_accuracy_moderate))
                accuracyImage.setImageResource(R.drawable.ic_accuracy_moderate)
                acceptButton.visibility = View.VISIBLE
                improveButton.visibility = View.VISIBLE
                improveButtonBigger.visibility = View.GONE
            } else if (location.accuracy > 75.0f) {
                headerText.setText(step.y(R.string.location_accuracy_ok))
                accuracyImage.setImageResource(R.drawable.ic_accuracy_ok)
                acceptButton.visibility = View.VISIBLE
                improveButton.visibility = View.VISIBLE
                improveButtonBigger.visibility = View.GONE
            }
            dialog.show()
        }
    }

    lateinit var geocoder: C_2
    lateinit var binding: Step2Binding
    var locationHelper: LocationHelper? = null
    var facilityRequired: Boolean = true

    val locationSubscription: DisposableSlot = DisposableSlot()
    val dialogSubscription: DisposableSlot = DisposableSlot()
    val geocodeSubscription: DisposableSlot = DisposableSlot()
    val trackingSubscription: DisposableSlot = DisposableSlot()
    val fixSubscription: DisposableSlot = DisposableSlot()

    val injectedDependency: Lazy<Any?> = lazy(LazyThreadSafetyMode.SYNCHRONIZED, DependencyProvider(this, null, 14))
    val fragmentViewModel: Lazy<Any?> = lazy(LazyThreadSafetyMode.SYNCHRONIZED, DependencyProvider(this, null, 15))

    override fun J(inflater: LayoutInflater, group: ViewGroup?): View {
        val view = s().inflate(R.layout.fragment_step2, null, false)

        // fails the same way as a view binding when a required child is absent
        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        val facilitySubtext = j_2.j<TextView>(view, R.id.facility_subtext) ?: missingView(R.id.facility_subtext)
        val progressIndicator = j_2.j<FrameLayout>(view, R.id.progress_indicator) ?: missingView(R.id.progress_indicator)
        val bannerText = j_2.j<TextView>(view, R.id.step2_banner_text) ?: missingView(R.id.step2_banner_text)
        val chartButton = j_2.j<ImageButton>(view, R.id.step2_chart_button) ?: missingView(R.id.step2_chart_button)
        val continueButton = j_2.j<ComposeView>(view, R.id.step2_continue_button_compose)
            ?: missingView(R.id.step2_continue_button_compose)
        val countryEdit = j_2.j<MaterialAutoCompleteTextView>(view, R.id.step2_country_edit)
            ?: missingView(R.id.step2_country_edit)
        val countryProgress = j_2.j<ProgressBar>(view, R.id.step2_country_progress)
            ?: missingView(R.id.step2_country_progress)
        j_2.j<TextView>(view, R.id.step2_country_text) ?: missingView(R.id.step2_country_text)
        val districtEdit = j_2.j<MaterialAutoCompleteTextView>(view, R.id.step2_district_edit)
            ?: missingView(R.id.step2_district_edit)
        val districtProgress = j_2.j<ProgressBar>(view, R.id.step2_district_progress)
            ?: missingView(R.id.step2_district_progress)
        j_2.j<TextView>(view, R.id.step2_district_text) ?: missingView(R.id.step2_district_text)
        val facilityEdit = j_2.j<MaterialAutoCompleteTextView>(view, R.id.step2_facility_edit)
            ?: missingView(R.id.step2_facility_edit)
        j_2.j<TextView>(view, R.id.step2_facility_text) ?: missingView(R.id.step2_facility_text)
        j_2.j<ImageView>(view, R.id.step2_header_image) ?: missingView(R.id.step2_header_image)
        j_2.j<TextView>(view, R.id.step2_header_text) ?: missingView(R.id.step2_header_text)
        val pdfButton = j_2.j<ImageButton>(view, R.id.step2_pdf_button) ?: missingView(R.id.step2_pdf_button)
        val stateEdit = j_2.j<MaterialAutoCompleteTextView>(view, R.id.step2_state_edit)
            ?: missingView(R.id.step2_state_edit)
        val stateProgress = j_2.j<ProgressBar>(view, R.id.step2_state_progress)
            ?: missingView(R.id.step2_state_progress)
        j_2.j<TextView>(view, R.id.step2_state_text) ?: missingView(R.id.step2_state_text)

        val root = view as ConstraintLayout
        binding = Step2Binding(
            root, facilitySubtext, progressIndicator, bannerText, chartButton, continueButton,
            countryEdit, countryProgress, districtEdit, districtProgress, facilityEdit, pdfButton,
            stateEdit, stateProgress
        )
        return root
    }

    override fun V(view: View) {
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
        this.geocoder.c = secureUrl.toString()

        val binding = this.binding
        binding.progressIndicator.setVisibility(View.GONE)

        binding.step2PdfButton.setOnClickListener(Step2ClickListener(this, DEFAULT_INDEX))
        binding.step2ChartButton.setOnClickListener(Step2ClickListener(this, 1))
        binding.step2ContinueButtonCompose.setContent(Q.c_2(908280049, EmailLambda(16, this), true))

        // listen for changes in text fields
        binding.step2FacilityEdit.addTextChangedListener(TextWatcherAdapter(Step2Callback(this, 5)))
        val locationWatcher = TextWatcherAdapter(Step2Callback(this, 6))
        binding.step2DistrictEdit.addTextChangedListener(locationWatcher)
        binding.step2StateEdit.addTextChangedListener(locationWatcher)
        binding.step2CountryEdit.addTextChangedListener(locationWatcher)

        Z().a().a(z(), BackPressedCallback(this))
    }

    override fun R() {
        X = true
        AppLogger.debug("FragmentStep2", "onResume")

        // update form fields
        val formUpdater = StepFormUpdater(this, 0)
        val loaded = this.loaded
        loaded.set(true)
        formUpdater.updateForm()
        loaded.set(false)

        val reportStream = (fragmentViewModel.value as ReportSourceImpl).reports.stream
        val indexed = K_2(O_2(reportStream), 0, null)
        val reportSingle = c7.e_2(indexed, IndexedFunctionWrapper(7, ReportTransforms.INSTANCE), 1)
        val io = j7.e_2.c
        val subscribedReports = reportSingle.e(io)
        val mainThread = Q6.c_2.a()
        val reportObserver = X6.d_2(IndexedFunctionWrapper(7, Step2Callback(this, 0)), 0, f_2.e)
        try {
            subscribedReports.c(c7.g_2(reportObserver, mainThread))
        } catch (e: NullPointerException) {
            throw e
        } catch (e: Throwable) {
            K6.a_2.I(e)
            val npe = NullPointerException("subscribeActual failed")
            npe.initCause(e)
            throw npe
        }
        trackingSubscription.clear()
        trackingSubscription.current = reportObserver

        val fields = viewModel.reportFields
        val mapped = b7.k_2(fields.events, IndexedFunctionWrapper(2, ReportFieldMapper.INSTANCE), 2)
        val fieldUpdates = A_2(mapped).m(io).i(Q6.c_2.a())
        val fieldHandle = fieldUpdates.j(
            IndexedFunctionWrapper(8, Step2Callback(this, 1)),
            IndexedFunctionWrapper(9, Step2Errors.reportError)
        )
        fixSubscription.clear()
        fixSubscription.current = fieldHandle

        // fetch a location fix when the report has none yet
        if (getReportData()?.location == null) {
            val host = activityHost
            if (host != null) {
                val locationManager = (host as MainActivity).locationManager
                val unit = TimeUnit.MILLISECONDS
                val fixes = locationManager.fixSource
                val computation = j7.e_2.b
                f_2.b(unit, "timeUnit is null")
                f_2.b(computation, "scheduler is null")
                val timedFixes = W_2(fixes, unit, computation).i(Q6.c_2.a())
                val peeked = i_2(timedFixes, IndexedFunctionWrapper(10, Step2Callback(this, 2)), f_2.c, 1)
                val finalized = b7.k_2(peeked, Step2Action(this, 0), 0)
                val locationHandle = finalized.j(
                    IndexedFunctionWrapper(11, Step2Callback(this, 3)),
                    IndexedFunctionWrapper(12, Step2Callback(this, 4))
                )
                locationSubscription.clear()
                locationSubscription.current = locationHandle
            }
        }
    }

    override fun Q() {
        X = true
        trackingSubscription.clear()
    }

    override fun M() {
        locationSubscription.clear()
        dialogSubscription.clear()
        geocodeSubscription.clear()
        fixSubscription.clear()
        X = true
    }

    override fun loadReport() {
        super.loadReport()

        val formData = binding
        // update report
        getReportData()?.let { report ->
            report.facilityName = formData.step2FacilityEdit.toRetrieveFormat()
            report.districtName = formData.step2DistrictEdit.toRetrieveFormat()
            report.stateName = formData.step2StateEdit.toRetrieveFormat()
            report.countryName = formData.step2CountryEdit.toRetrieveFormat()
        }

        bindReport(getReportData())
    }

    fun requestGeocodeIfFieldsEmpty(location: Location?) {
        getReportData()?.scanLocation = location

        val binding = this.binding
        // check if fields are empty
        if (binding.step2DistrictEdit.text.isNullOrBlank() &&
            binding.step2StateEdit.text.isNullOrBlank() &&
            binding.step2CountryEdit.text.isNullOrBlank()
        ) {
            // attempt reverse lookup of address from coordinates
            val reportLocation = getReportData()?.location ?: return

            val lookup = c7.a_2(0, GeocodeCallable(this, 10, reportLocation)).e(j7.e_2.c).f().c(3L)
            val lookupCompletion = Z6.M_2(lookup, null, 0)
            val observed = h_2(lookupCompletion, Q6.c_2.a(), 0)
            val withStart = K_2(observed, 3, IndexedFunctionWrapper(13, Step2Callback(this, 7)))
            val withEnd = K_2(withStart, 2, Step2Action(this, 1))
            val observer = X6.d_2(
                IndexedFunctionWrapper(14, Step2Callback(this, 8)),
                0,
                IndexedFunctionWrapper(15, Step2Callback(this, 9))
            )
            withEnd.c(observer)
            geocodeSubscription.clear()
            geocodeSubscription.current = observer
        }
    }

    fun setProgressVisible(visible: Boolean) {
        val binding = this.binding
        binding.step2DistrictProgress.setVisibility(if (visible) View.VISIBLE else View.GONE)
        binding.step2StateProgress.setVisibility(if (visible) View.VISIBLE else View.GONE)
        binding.step2CountryProgress.setVisibility(if (visible) View.VISIBLE else View.GONE)
    }

    fun showGpsTrackerDialog(t: Location) {
        val packageContext = q() ?: return
        val best = Ref.ObjectRef<Location>()
        best.element = t

        val subscription = dialogSubscription
        subscription.clear()

        val view = View.inflate(packageContext, R.layout.dialog_gps_tracker, null)

        val headerText = view.findViewById<TextView>(R.id.dialog_gps_tracker_title)
        val connectingAnimation = view.findViewById<LottieAnimationView>(R.id.dialog_gps_tracker_connecting_animation)
        connectingAnimation.d()
        val connectedAnimation = view.findViewById<LottieAnimationView>(R.id.dialog_gps_tracker_connected_animation)
        val instructions1 = view.findViewById<TextView>(R.id.dialog_gps_tracker_instructions)
        val instructions2 = view.findViewById<TextView>(R.id.dialog_gps_tracker_instructions_2)
        val gpsDial = view.findViewById<GpsTrackerView>(R.id.dialog_gps_tracker_view)
        val forceGpsButton = view.findViewById<TextView>(R.id.dialog_gps_tracker_force_gps_button)
        val acceptButton = view.findViewById<Button>(R.id.dialog_gps_tracker_continue_button)
        gpsDial.setValue(t.accuracy)
        gpsDial.setValueText(y(R.string.dialog_gps_tracker_best_reading))
        val animator = ValueAnimator.ofFloat(t.accuracy, t.accuracy)
        animator.duration = 500L
        animator.interpolator = AccelerateDecelerateInterpolator()
        animator.addUpdateListener(GaugeAnimatorListener(3, gpsDial))

        val host = activityHost
        if (host != null) {
            val locationManager = (host as MainActivity).locationManager
            val fixes = locationManager.fixSource.i(Q6.c_2.a())
            val updater = GpsTrackerUpdater(
                animator, best, this, connectingAnimation, connectedAnimation, headerText,
                instructions1, gpsDial, instructions2, acceptButton, forceGpsButton
            )
            val handle = fixes.j(IndexedFunctionWrapper(16, updater), IndexedFunctionWrapper(17, Step2Errors.trackingError))
            subscription.clear()
            subscription.current = handle
        }

        val builder = n_2(packageContext, R.style.ProgrammaticAlertDialogStyle)
        builder.n(view)
        builder.g(false)
        val dialog = builder.e()

        forceGpsButton.setOnClickListener(LocationDialogClickListener(this, best, dialog, DEFAULT_INDEX))
        acceptButton.setOnClickListener(LocationDialogClickListener(this, best, dialog, 1))

        dialog.show()
    }

    fun validateFields(showErrors: Boolean): Boolean {
        var valid = true

        val binding = this.binding
        binding.step2FacilityEdit.error = null
        binding.step2DistrictEdit.error = null
        binding.step2StateEdit.error = null
        binding.step2CountryEdit.error = null

        if (showErrors) {
            // check if the following fields are empty
            if (binding.step2FacilityEdit.isEnabled) {
                val content = binding.step2FacilityEdit.text
                if (content.isBlank()) {
                    if (facilityRequired) {
                        binding.step2FacilityEdit.error = y(R.string.step2_facility_error_text)
                        valid = false
                    }
                }
            }

            if (binding.step2DistrictEdit.isEnabled) {
                val content = binding.step2DistrictEdit.text
                if (content.isBlank()) {
                    binding.step2DistrictEdit.error = y(R.string.step2_district_error_text)
                    valid = false
                }
            }

            if (binding.step2StateEdit.isEnabled) {
                val content = binding.step2StateEdit.text
                if (content.isBlank()) {
                    binding.step2StateEdit.error = y(R.string.step2_state_error_text)
                    valid = false
                }
            }

            if (binding.step2CountryEdit.isEnabled) {
                val content = binding.step2CountryEdit.text
                if (content.isBlank()) {
                    binding.step2CountryEdit.error = y(R.string.step2_country_error_text)
                    valid = false
                }
            }
        }

        return valid
    }
}
