/*
 * Runs the app's main screen. It registers a USB broadcast receiver, then inflates a layout with a
 * navigation drawer, an off-screen chart and an EMS debug sheet, and asks for location
 * permissions. It also wires Rx streams from the injected report mapper into the report pipeline.
 * Reports pass through showReport, which saves a report that differs from the current one, and
 * then applyReport, which fills in the manufacturer and readings asynchronously and saves the
 * result, or clears the cache on null. The destination listener and location updates are added in
 * onResume and removed in onPause, while the receiver and disposables are released in onDestroy.
 */
package com.obmero.fridgetagreader.presentation

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.SharedPreferences
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.FrameLayout
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SwitchCompat
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.snackbar.SnackbarContentLayout
import com.intven.varo.R
import com.intven.varo.databinding.ActivityMainBinding
import com.obmero.fridgetagreader.data.EltaVio
import com.obmero.fridgetagreader.data.EltaVioViewModel
import app.ems.ui.DialogType
import disposables.ReplaceableDisposable
import usbaccess.ReportMapper
import storage.FileStorage
import helpers.PermissionHelper
import location.LocationManager
import app.logging.AppLogger
import app.appliance.DataRepository
import app.reports.EmsDebugService
import app.reports.UsbValidationModel
import app.ems.ui.DebugSheetContent
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.Observer
import com.obmero.fridgetagreader.data.entities.EmsValidation
import app.reports.EltaVioReportStore
import app.reports.InProgressReportInteractor
import clock.TrueTimeClock
import app.eltavio.callbacks.ActivityHost
import app.eltavio.callbacks.NavClickListener
import app.eltavio.callbacks.NavDestinationListener
import app.util.TaggedDelegate
import app.eltavio.callbacks.UsbConnectionHandler
import app.usb.UsbStateReceiver
import app.actions.DispatchLambda
import app.ems.chart.ChartViewModel
import app.ems.chart.EmsChart
import androidx.lifecycle.lifecycleScope
import com.obmero.fridgetagreader.data.entities.Report
import kotlinx.coroutines.flow.StateFlow
import java.util.Date
import java.util.concurrent.TimeUnit
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject

/**
 * Implements ActivityHost, so the handlers and listeners built here with `this` reach its
 * navigation, dialog and report methods through that interface.
 */
class MainActivity : AppCompatActivity(), ActivityHost {
    private lateinit var viewModel: EltaVioViewModel
    lateinit var binding: ActivityMainBinding
    lateinit var drawerToggle: ActionBarDrawerToggle

    var alertDialog: AlertDialog? = null
    lateinit var locationManager: LocationManager
    /**
     * Holds subscriptions made in onCreate and in every applyReport call; they are released
     * together only in onDestroy.
     */
    private lateinit var compositeDisposable: CompositeDisposable

    /**
     * Single-slot holders set through their disposable property; restartAutoTimeout,
     * toggleEmsDebugging, applyReport and onDestroy call dispose on them to end the current
     * stream.
     */
    private lateinit var emsParserDisposable: ReplaceableDisposable
    private lateinit var emsDebuggingDisposable: ReplaceableDisposable
    private lateinit var reportDisposable: ReplaceableDisposable
    lateinit var pendingDisposable: ReplaceableDisposable

    val mainHandler = Handler(Looper.getMainLooper())

    /**
     * One instance is kept so that the add in onResume and the remove in onPause refer to the same
     * listener object; a new instance would not match the registered one.
     */
    private val backStackListener = NavDestinationListener(this)

    /**
     * Epoch milliseconds of the last touch, key press or pause, and 0 before any of these;
     * restartAutoTimeout hands it to its handler on every tick.
     */
    var lastInteractionTime: Long = 0
    lateinit var autoTimeoutDisposable: ReplaceableDisposable

    private val deviceRepository: EltaVioReportStore by inject()
    private val emsRepository: DataRepository by inject()
    override val reportSaver: InProgressReportInteractor by inject()
    private val emsDebugService: EmsDebugService by inject()
    private val reportStore: EltaVioReportStore by inject()
    private val prefs: FileStorage by inject()
    private val emsValidation: UsbValidationModel by inject()
    /**
     * Compose state read by the debug sheet; writing either value recomposes emsDebugCompose.
     */
    private val validationLog = mutableStateOf<List<EmsValidation.Item>>(emptyList())
    private val showDebugSheet = mutableStateOf(false)

    @JvmField
    var pendingLocationUpdate = false
    /**
     * Device id of the last applied report; applyReport starts a manufacturer lookup only when a
     * report's id differs from this one.
     */
    private var currentDeviceId: String? = null
    lateinit var sharedPrefs: SharedPreferences

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The receiver created below is stored in UsbStateReceiver.instance, so onDestroy can
        // unregister exactly that object.
        AppLogger.log("a", "Registering BroadcastReceiver to receive USB connection updates")
        val filter = IntentFilter("android.hardware.usb.action.USB_DEVICE_ATTACHED")
        filter.addAction("android.hardware.usb.action.USB_DEVICE_DETACHED")
        filter.addAction("android.hardware.usb.action.USB_STATE")
        val usbReceiver = UsbStateReceiver()

        // From API 33 a dynamically registered receiver must declare whether it is exported;
        // RECEIVER_NOT_EXPORTED accepts only system broadcasts and broadcasts from this app.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(usbReceiver, filter, Context.RECEIVER_NOT_EXPORTED)
        } else {
            registerReceiver(usbReceiver, filter)
        }
        UsbStateReceiver.instance = usbReceiver

        // All holders are lateinit and must exist before use: showEmsDebugging a few lines down
        // already assigns emsDebuggingDisposable.
        compositeDisposable = CompositeDisposable()
        emsParserDisposable = ReplaceableDisposable()
        emsDebuggingDisposable = ReplaceableDisposable()
        autoTimeoutDisposable = ReplaceableDisposable()
        reportDisposable = ReplaceableDisposable()
        pendingDisposable = ReplaceableDisposable()
        binding =
            ActivityMainBinding.inflate(this.layoutInflater)

        setContentView(binding.root)
        AppLogger.log("MainActivity", "Main Activity launched")

        // Keep the chart laid out but off screen
        binding.hiddenChart.translationX = resources.displayMetrics.widthPixels.toFloat() * 3

        // The hidden chart is composed from the in-progress report flow, so it renders whatever
        // report reportSaver currently holds even while it is off screen.
        binding.hiddenChart.setContent {
            EmsChart(ViewModelProvider(this, ViewModelProvider.NewInstanceFactory())[ChartViewModel::class.java],
                reportSaver.reportFlow() as StateFlow<Report?>, null, binding.hiddenChart,
                DispatchLambda(lifecycleScope, this, binding.hiddenChart, 13))
        }

        invalidateOptionsMenu()
        // Applies the stored debug flag once at start; after that the listener keeps the sheet in
        // step, and toggleEmsDebugging calls the same listener directly.
        showEmsDebugging(prefs.isEmsDebugging())
        prefs.listener = Observer { showEmsDebugging(it) }
        emsValidation.startValidation()

        // DebugSheetContent is composed only while showDebugSheet is true, so setting it to false
        // removes the sheet from composition.
        binding.emsDebugCompose.setContent {
            if (showDebugSheet.value) DebugSheetContent(validationLog, emsValidation, showDebugSheet)()
        }

        // The toolbar must become the action bar before the drawer toggle is built on it; the
        // title is blanked.
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = ""

        // Initialize the drawer
        drawerToggle = ActionBarDrawerToggle(
            this,
            binding.drawerLayout,
            binding.toolbar,
            R.string.navigation_drawer_open,
            R.string.navigation_drawer_close
        )

        // Registered as a drawer listener so the toggle's icon follows the drawer slide; syncState
        // in onPostCreate sets its initial state.
        binding.drawerLayout.addDrawerListener(drawerToggle)
        // Hides any soft keyboard each time the drawer finishes opening.
        binding.drawerLayout.addDrawerListener(object : DrawerLayout.SimpleDrawerListener() {
            override fun onDrawerOpened(drawerView: View) {
                hideKeyboard()
            }
        })
        // Each selection goes to a new TaggedDelegate built with this activity, and its return
        // value becomes the listener's result.
        binding.navigationView.setNavigationItemSelectedListener { item -> TaggedDelegate(0, this).onNavigationItemSelected(null, item) }

        // Menu group dividers are only available from API 28.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            binding.navigationView.menu.setGroupDividerEnabled(true)
        }

        // Makes the advanced, debugging and send-logs items visible; the debugging item's switch
        // starts at the stored flag and its clicks go to NavClickListener. updateNavigationMenu
        // resets group visibility and hides this switch on every resume.
        for (i in 0 until binding.navigationView.menu.size()) {
            val item = binding.navigationView.menu.getItem(i)
            when (item.itemId) {
                R.id.advanced_options_hamburger -> item.isVisible = true
                R.id.ems_debugging_toggle -> {
                    item.isVisible = true

                    val switchView = item.actionView
                    if (switchView is SwitchCompat) {
                        switchView.isChecked = prefs.isEmsDebugging()
                        switchView.setOnClickListener(NavClickListener(this, 0))
                    }
                }
                R.id.send_logs_hamburger -> item.isVisible = true
            }
        }

        // Fills the placeholder in the version string resource with a fixed version string.
        binding.versionText.text = String.format(getText(R.string.version).toString(), "1.17.4")

        // sharedPrefs is lateinit and is read in onRequestPermissionsResult, so it must be
        // assigned before either permission request below.
        sharedPrefs = getSharedPreferences("VaroPrefs", Context.MODE_PRIVATE)
        val permissionChosen = sharedPrefs.getBoolean("locationPermissionChosen", false)

        // Until locationPermissionChosen is stored, a non-cancelable primer dialog runs first and
        // permissions are requested only from its Continue button; otherwise the request goes out
        // at once with the same request code.
        if(!permissionChosen) {
            val dialogView: View = LayoutInflater.from(this).inflate(R.layout.dialog_permission_primer, null)
            val locationBuilder = AlertDialog.Builder(this, R.style.ProgrammaticAlertDialogStyle)

            locationBuilder.setView(dialogView)
            locationBuilder.setCancelable(false) // Make it non cancelable, making the only option to comply else restart the app

            val dialog = locationBuilder.create()
            dialogView.findViewById<Button>(R.id.continue_button).setOnClickListener {
                dialog.dismiss()
                ActivityCompat.requestPermissions(this, PermissionHelper.PERMISSIONS, 11)
            }

            dialog.show()
        } else {
            ActivityCompat.requestPermissions(this, PermissionHelper.PERMISSIONS, 11)
        }

        // Runs observeReports on the IO dispatcher in a standalone scope, not lifecycleScope, so
        // this job is not tied to the activity's lifecycle.
        CoroutineScope(Dispatchers.IO).launch {
            reportStore.emailRepo.observeReports()
        }

        // Initialize ViewModel
        viewModel = ViewModelProvider(this)[EltaVioViewModel::class.java]

        // On each tag list change, the entry whose nonzero id matches the current report is shown
        // again; id 0 never matches, so two unsaved reports with id 0 are not treated as the same.
        viewModel.tagList.observe(this) { eltaVio ->
            eltaVio.firstOrNull { it.id != 0 && it.id == getCurrentReport()?.id }?.let { showReport(it) }
        }

        // Created with this activity; onResume checks its location settings and starts updates,
        // and onPause removes them.
        locationManager = LocationManager(this)
        // The mapper's status drives the drawer switch on the main thread; errors are only
        // printed.
        compositeDisposable.add(emsParser.status.subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ isDebugging ->
                setEmsDebuggingSwitch(isDebugging)
            }, { it.printStackTrace() }))

        // Each status text is mapped by UsbConnectionHandler to an EltaVio stream and merged by
        // flatMap, so results from overlapping texts can interleave; every result is applied on
        // the main thread.
        compositeDisposable.add(emsParser.statusFlow.subscribeOn(Schedulers.computation())
            .flatMap { statusText -> UsbConnectionHandler(this, 4).invoke(statusText) as Observable<EltaVio> }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ eltaVio ->
                applyReport(eltaVio)
            }, { it.printStackTrace() }))
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Forwarded so the toggle's icon matches the new configuration.
        drawerToggle.onConfigurationChanged(newConfig)
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // Runs after state restore, so the icon matches a drawer restored as open.
        drawerToggle.syncState()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Results go to PermissionHelper together with sharedPrefs, the store whose
        // locationPermissionChosen flag onCreate reads.
        PermissionHelper.onRequestPermissionsResult(this, requestCode, permissions, grantResults, sharedPrefs)
    }

    override fun onResume() {
        super.onResume()

        // Menu groups are reset on every resume to match the current destination.
        updateNavigationMenu()

        // The idle timeout restarts only when resuming on the destination labelled history.
        val curDest = findNavController(R.id.main_content).currentBackStackEntry?.destination
        val isDetailFrag = curDest?.label == "history"
        if(isDetailFrag) {
            restartAutoTimeout()
        }

        val navController = findNavController(R.id.main_content)
        // Paired with the removal in onPause, so only one registration is active while the
        // activity is resumed.
        navController.addOnDestinationChangedListener(backStackListener)

        emsParser.map(navController.context)

        binding.saveOverlayView.visibility = View.GONE
        hideKeyboard()

        // The request is added only when locationManager has one; on success updates start, and on
        // failure the exception goes to the manager.
        val settingsRequest = LocationSettingsRequest.Builder()
        locationManager.request?.let {
            settingsRequest.addLocationRequest(it)
        }

        LocationServices.getSettingsClient(locationManager.activity)
            .checkLocationSettings(settingsRequest.build())
            .addOnSuccessListener { locationManager.requestUpdates() }
            .addOnFailureListener { exception -> locationManager.onSettingsFailure(exception) }
    }

    override fun onPause() {
        // Removes the listener added in onResume; closing the drawers means a later resume starts
        // with them closed.
        findNavController(R.id.main_content).removeOnDestinationChangedListener(backStackListener)
        binding.drawerLayout.closeDrawers()

        // Stops the updates started in onResume; the pause time becomes the last interaction, so
        // the idle check measures from the moment of pausing.
        locationManager.client.removeLocationUpdates(locationManager)
        lastInteractionTime = System.currentTimeMillis()

        super.onPause()
    }

    override fun onDestroy() {
        // Unregisters only when the static holder still has a receiver, then clears it, so a
        // second call logs instead of unregistering twice.
        val usbReceiver = UsbStateReceiver.instance
        if (usbReceiver != null) {
            AppLogger.debug("a", "Unregistering current USB BroadcastReceiver")
            unregisterReceiver(usbReceiver)
            UsbStateReceiver.instance = null
        } else {
            AppLogger.log("a", "Unregister receiver called but none currently registered")
        }

        // Ends the subscriptions held by this activity before the superclass teardown.
        compositeDisposable.dispose()
        autoTimeoutDisposable.dispose()
        emsDebuggingDisposable.dispose()
        pendingDisposable.dispose()
        super.onDestroy()
    }

    override fun onUserInteraction() {
        super.onUserInteraction()
        lastInteractionTime = System.currentTimeMillis()
    }

    /**
     * Disposes first, so a restart leaves only one ticker; after that it passes
     * lastInteractionTime to UsbConnectionHandler once per second on a computation thread until
     * disposed again or onDestroy runs.
     */
    fun restartAutoTimeout() {
        autoTimeoutDisposable.dispose()
        autoTimeoutDisposable.disposable = Observable.interval(1, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.computation())
            .subscribe({ UsbConnectionHandler(this, 2).invoke(lastInteractionTime) }, { it.printStackTrace() })
    }

    /**
     * Chooses groups by destination label: on history, groups 1, 2 and 4 show; on logger, groups
     * 2, 3 and 4; elsewhere only 2 and 4. The advanced groups and the debug switch view are
     * hidden, and no item is left checked.
     */
    private fun updateNavigationMenu() {
        val curDest = findNavController(R.id.main_content).currentDestination
        val isMainFrag = curDest?.label == "logger"
        val isListFrag = curDest?.label == "history"

        val menu = binding.navigationView.menu
        menu.setGroupVisible(R.id.group_regular_options_1, isListFrag)
        menu.setGroupVisible(R.id.group_regular_options_2, true)
        menu.setGroupVisible(R.id.group_regular_options_3, isMainFrag)

        menu.setGroupVisible(R.id.group_regular_options_4, true)
        menu.setGroupVisible(R.id.group_advanced_options_1, false)
        menu.setGroupVisible(R.id.group_advanced_options_2, false)
        menu.setGroupVisible(R.id.group_advanced_options_3, false)
        binding.navigationView.menu.findItem(R.id.ems_debugging_toggle).actionView?.visibility = View.GONE

        for (i in 0 until binding.navigationView.menu.size()) {
            binding.navigationView.menu.getItem(i).isChecked = false
        }
    }

    /**
     * The current report is the source of the repository's saved report, or null when none is
     * held.
     */
    override fun getCurrentReport(): EltaVio? {
        return reportSaver.reportRepo.report?.source
    }

    override fun getPrefsStore(): FileStorage {
        return prefs
    }

    override val emsParser: ReportMapper by inject()

    /**
     * Both paths pass reportId and dialogType under the same keys, with dialogType as the enum's
     * toString; if both paths fail, the failure is only logged.
     */
    override fun navigateToHistory(reportId: Int, dialogType: DialogType) {
        val navController = findNavController(R.id.main_content)

        try {
            // Pass the arguments through the existing history entry
            val historyEntry = navController.getBackStackEntry(R.id.history)
            historyEntry.savedStateHandle.apply {
                set("reportId", reportId)
                set("dialogType", dialogType.toString())
            }

            // Back to that entry, whose handle the history reads (navigating would replace it)
            navController.popBackStack(R.id.history, false)
        } catch (e: Throwable) {
            // No history entry to reuse, so pass the arguments in a bundle instead
            try {
                val args = Bundle().apply {
                    putInt("reportId", reportId)
                    putString("dialogType", dialogType.toString())
                }

                // navigate throws when this action is not reachable from the current destination;
                // that is caught and logged below.
                navController.navigate(R.id.action_email_to_history, args)
            } catch (e2: Throwable) {
                AppLogger.log("MainActivity", "Could not navigate to history: ${e2.message}")
            }
        }
    }

    override fun hideKeyboard() {
        // Check if no view has focus:
        val inputMethodManager =
            getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Falls back to a new View when nothing has focus, so no null is dereferenced.
        inputMethodManager.hideSoftInputFromWindow(
            (currentFocus ?: View(this)).windowToken,
            0
        )
    }

    /**
     * The lookup suspends, so callers run this from a coroutine; the viewer receives the report's
     * PDF uri with the PDF MIME type.
     */
    override suspend fun openPdf(reportId: Int) {
        val report = deviceRepository.getEltaVioById(reportId)
        val uri = report?.findPdfUri()

        val intent = Intent(this, PdfViewActivity::class.java)
        intent.setDataAndType(uri, "application/pdf")

        startActivity(intent)
    }

    /**
     * Opens nothing when no report has this id.
     */
    override suspend fun loadAndOpenReport(reportId: Int) {
        deviceRepository.getEltaVioById(reportId)?.let { openReportViewer(it) }
    }

    override fun openReportViewer(report: EltaVio) {
        // Launch the report viewer
        val intent = Intent(this, com.obmero.fridgetagreader.presentation.reportviewer.ReportViewerActivity::class.java)

        // With readings present, the status object itself is passed; when status is null or has
        // empty readings, only the id is passed.
        if (report.status?.readings.isNullOrEmpty().not()) {
            AppLogger.log("MainActivity", "Entity report data found. Launching report viewer.")
            intent.putExtra("reportData", report.status)
        } else {
            AppLogger.log("MainActivity", "Entity report data not found, will attempt to launch report viewer manually.")
            intent.putExtra("reportId", report.id)
        }

        startActivity(intent)
    }

    override fun navigateToLogger() {
        val navController = findNavController(R.id.main_content)
        // Pops back to logger without removing it, and only when another destination is on top.
        if (navController.currentDestination?.label != "logger") {
            navController.popBackStack(R.id.logger, false)
        }
    }

    /** Step 1's Continue and the drawer's: on to step 2 with the report in progress. */
    fun onContinueSelected() {
        navigateToLogger()
        // Runs after navigateToLogger, so the action starts from the logger destination it is
        // named for.
        findNavController(R.id.main_content).navigate(R.id.action_logger_to_location)
    }

    /** A drawer item chosen counts as an interaction (the idle timeout on `history`). */
    fun onMenuItemClicked() = onUserInteraction()

    /** The drawer's back item: the regular items again. */
    fun onHamburgerBackPressed() = updateNavigationMenu()

    /** The drawer's manual report: a new report without logger data in progress. */
    fun startManualReport() {
        // Clears the cache before building a blank report; its time comes from TrueTimeClock when
        // that clock is initialized and from the device clock otherwise, and the second argument
        // records which clock was used.
        reportSaver.clearCache()
        showReport(EltaVio(if (TrueTimeClock.isInitialized()) TrueTimeClock.now() else Date(), TrueTimeClock.isInitialized()))
    }

    private fun setEmsDebuggingSwitch(isDebugging: Boolean) {
        val item: MenuItem = binding.navigationView.menu.findItem(R.id.ems_debugging_toggle)
        val switchView = item.actionView
        // Writes only on a change, so the switch state is not reset when it already matches.
        if (switchView is SwitchCompat && switchView.isChecked != isDebugging) {
            switchView.isChecked = isDebugging
        }
    }

    /** Shows the EMS debug sheet with the validation items as they come, or hides it. */
    private fun showEmsDebugging(on: Boolean) {
        // Turning the sheet off only hides it; toggleEmsDebugging disposes the subscription.
        showDebugSheet.value = on
        if (on) {
            @Suppress("UNCHECKED_CAST")
            emsDebuggingDisposable.disposable = emsValidation.statusFlow.observeOn(AndroidSchedulers.mainThread())
                .subscribe { validationLog.value = it as List<EmsValidation.Item> }
        }
    }

    fun toggleEmsDebugging() {
        // The read, flip, write and listener call run under prefs.lock, so two toggles cannot read
        // the same old value. For example, a stored false becomes true, the listener shows the
        // sheet, and the switch is turned on.
        val debugging = synchronized(prefs.lock) {
            val enabled = !prefs.preferences.getBoolean("emsDebuggingState", false)
            prefs.preferences.edit().putBoolean("emsDebuggingState", enabled).apply()
            prefs.listener.onChanged(enabled)
            enabled
        }

        if (debugging) {
            setEmsDebuggingSwitch(true)
        } else {
            // On the off path, ends the validation subscription, then reports false to the debug
            // service.
            emsDebuggingDisposable.dispose()
            emsDebugService.log(debugging)

            setEmsDebuggingSwitch(false)
        }
    }

    override fun showAlert(message: String, title: String?) {
        val builder = AlertDialog.Builder(this, R.style.ProgrammaticAlertDialogStyle)
        builder.setMessage(message)
        builder.setCancelable(true)
        builder.setPositiveButton(android.R.string.ok) { dialog, _ ->
            dialog.dismiss()
        }

        val dialog = builder.create()

        // The title is set only when one is given; back and OK both dismiss the dialog.
        if (title != null) {
            dialog.setTitle(title)
        }

        dialog.show()
    }

    override fun showConnectionFailed() {
        reportSaver.clearCache()
        val eltaVio = EltaVio(
            if (TrueTimeClock.isInitialized()) TrueTimeClock.now() else Date(),
            TrueTimeClock.isInitialized()
        )
        eltaVio.noDataReason = getString(R.string.manual_entry_dialog_connection_failed)
        eltaVio.noDataDetails = getString(R.string.manual_entry_no_otg)
        showReport(eltaVio)
    }

    override fun showSnackbar(message: Int, snackbarWidth: Int) {
        val coordinatorLayout =
            findViewById<View>(android.R.id.content)

        val snackbar =
            Snackbar.make(coordinatorLayout, coordinatorLayout.resources.getText(message),
                Snackbar.LENGTH_SHORT
            )
        val snackbarView = snackbar.view

        val params = snackbarView.layoutParams as FrameLayout.LayoutParams

        params.gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
        params.width = FrameLayout.LayoutParams.WRAP_CONTENT
        // Equal side margins center a snackbar of the given width; for example, a 1080 px screen
        // and width 600 give 240 px on each side.
        params.rightMargin =
            (resources.displayMetrics.widthPixels - snackbarWidth) / 2
        params.leftMargin = params.rightMargin
        snackbarView.setBackgroundColor(
            ContextCompat.getColor(
                this,
                R.color.snackbar_background
            )
        )

        // The snackbar view's first child is its content layout, whose action view is colored
        // white.
        val textView = (snackbarView as ViewGroup).getChildAt(0) as SnackbarContentLayout

        val actionTextView = textView.actionView
        actionTextView.setTextColor(ContextCompat.getColor(
            this,
            android.R.color.white
        ))

        params.bottomMargin = resources.getDimensionPixelSize(R.dimen.large_margin)

        snackbarView.textAlignment = View.TEXT_ALIGNMENT_CENTER

        // The edited params are set again so the new margins and gravity are applied.
        snackbarView.layoutParams = params

        snackbar.show()
    }

    // UI Flow
    override fun showReport(eltaVio: EltaVio?) {
        // Store the tag first when it differs from the current report
        if(eltaVio != null && eltaVio != getCurrentReport()) {
            // applyReport saves the report again below; this earlier save runs only for a non-null
            // report that differs from the current one.
            reportSaver.saveEltaVio(eltaVio)
        }

        applyReport(eltaVio)
    }

    fun applyReport(data: EltaVio?) {
        // Looks up the manufacturer only for a non-blank id that differs from the previous one.
        // For example, applying two reports with id "A" in a row queries once. On success the
        // report is saved again with its manufacturer, and on error the manufacturer is set to
        // null.
        if (data != null && !data.deviceId.isNullOrBlank() && data.deviceId != currentDeviceId) {
            compositeDisposable.add(deviceRepository.findDevice(data.deviceId)
                .subscribe({ device ->
                    data.manufacturer = device
                    reportSaver.saveEltaVio(data)
                }, { data.manufacturer = null }))
        }

        // Readings load only when status is missing; a null report disposes the parser slot
        // instead.
        if (data != null && data.status == null) {
            compositeDisposable.add(emsRepository.loadReadings(data)
                .subscribe({ readings -> data.status = readings }, { it.printStackTrace() }))
        } else if (data == null) {
            emsParserDisposable.dispose()
        }

        // Set before the asynchronous lookup above completes, so a repeat of the same id does not
        // start another query while one is pending.
        currentDeviceId = data?.deviceId

        // A null report clears the cache instead of saving.
        if(data != null) {
            reportSaver.saveEltaVio(data)
        } else {
            reportSaver.clearCache()
        }
    }

    companion object {
        const val NO_FLAGS = 0
    }
}
