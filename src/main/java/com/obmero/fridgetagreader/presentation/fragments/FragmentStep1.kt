/*
 * Runs the first step of connecting to a logger over USB. One screen swaps its views between
 * landing, trying-to-connect, connected, downloading, success and error layouts. Connection states
 * from the injected viewModel, button taps and timers all go into transitionTo, which picks a
 * show* method from the current connectionState and the requested DownloadState. Each show* method
 * records screenState, cancels pending timers and sets the visibility of every bound view. Three
 * RxJava timers (a one-minute detection countdown, a 5-second connected delay and a 2.5-second
 * downloading delay) are kept in ReplaceableDisposable fields, so starting a new one or pausing
 * the fragment cancels the old one.
 */
package com.obmero.fridgetagreader.presentation.fragments

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.lottie.LottieAnimationView
import com.intven.varo.R
import com.obmero.fridgetagreader.presentation.MainActivity
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.LazyThreadSafetyMode
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.sp
import androidx.navigation.fragment.NavHostFragment
import androidx.viewbinding.ViewBindings
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.exceptions.Exceptions
import io.reactivex.internal.functions.Functions
import io.reactivex.internal.functions.ObjectHelper
import io.reactivex.internal.observers.CallbackCompletableObserver
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import components.LinkText
import databinding.FragmentStep1Binding
import androidx.appcompat.app.AlertDialog
import disposables.ReplaceableDisposable
import app.logging.AppLogger
import org.koin.android.ext.android.inject
import usbaccess.ReportMapper
import app.fridge.ui2.ConnectionState
import app.fridge.ui2.DownloadState
import app.fridge.ui2.Step1TimeoutRunnable
import app.eltavio.sync.UsbDownloadManager

/**
 * The fields below outlive the views; only binding is tied to the view lifecycle, so every view
 * access goes through it as a nullable.
 */
class FragmentStep1 : BaseReportFragment() {

    /**
     * Set by onCreateView and set back to null in onDestroyView. While it is null, the show*
     * methods still update screenState but change no views.
     */
    var binding: FragmentStep1Binding? = null

    /**
     * Holds the subscription to viewModel.connectionStates. It is made in onResume and cleared in
     * onPause, so states are only acted on while the fragment is resumed.
     */
    val stateDisposable = ReplaceableDisposable()
    /**
     * Holds the one-second countdown ticker. startCountdown refuses to start while this is not
     * idle, so callers clear it before starting a fresh countdown.
     */
    @JvmField
    val timerDisposable = ReplaceableDisposable()
    /**
     * Holds the one-shot delay from scheduleTimeout. While it is pending, the third branch of
     * transitionTo ignores every request.
     */
    val retryDisposable = ReplaceableDisposable()
    /**
     * Holds the 5-second delay that showConnecting starts.
     */
    val connectDisposable = ReplaceableDisposable()
    /**
     * dismissDialog dismisses it and sets it back to null. onDestroyView and every show* method
     * except showLanding call dismissDialog.
     */
    var dialog: AlertDialog? = null

    /**
     * Last state received from connectionStates. It picks the branch in transitionTo, and
     * checkUsbAndConnect reads it to avoid a second connect while one is InProgress.
     */
    @JvmField
    var connectionState: ConnectionState = ConnectionState.Disconnected
    /**
     * The layout currently shown. transitionTo returns early when asked for this same state, so
     * repeated emissions do not rebuild the views.
     */
    var screenState: DownloadState = DownloadState.Landing
    /**
     * Resolved through Koin on first access.
     */
    val viewModel: ReportMapper by inject()
    /**
     * Wall-clock start of the one-minute wait for the logger. It is set on entering
     * TryingToConnect and cleared by showLanding and onDetectionTimeout. A non-null value means a
     * countdown should be running.
     */
    var detectionStartMillis: Long? = null

    companion object {
        const val DEFAULT_CODE = 0
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: android.os.Bundle?): View {
        // Each lookup below first records its id in missingId, so a failed cast or lookup leaves
        // the failing id behind. For example, if step1_footer_text is absent, the exception names
        // step1_footer_text.
        val view = layoutInflater.inflate(R.layout.fragment_step1, null, false)
        // Binds each required child view; a missing one is reported by the id that was looked up last.
        var missingId = R.id.animation_divider
        run {
            if (ViewBindings.findChildViewById<View>(view, R.id.animation_divider) == null) return@run
            missingId = R.id.step1_checking_animation
            val checkingAnimation = ViewBindings.findChildViewById<View>(view, R.id.step1_checking_animation) as LottieAnimationView? ?: return@run
            missingId = R.id.step1_connected_animation
            val connectedAnimation = ViewBindings.findChildViewById<View>(view, R.id.step1_connected_animation) as LottieAnimationView? ?: return@run
            missingId = R.id.step1_connecting_animation
            val connectingAnimation = ViewBindings.findChildViewById<View>(view, R.id.step1_connecting_animation) as LottieAnimationView? ?: return@run
            missingId = R.id.step1_continue_button_compose
            val continueButton = ViewBindings.findChildViewById<View>(view, R.id.step1_continue_button_compose) as ComposeView? ?: return@run
            missingId = R.id.step1_create_report_button_compose
            val createReportButton = ViewBindings.findChildViewById<View>(view, R.id.step1_create_report_button_compose) as ComposeView? ?: return@run
            missingId = R.id.step1_disconnect_animation
            val disconnectAnimation = ViewBindings.findChildViewById<View>(view, R.id.step1_disconnect_animation) as LottieAnimationView? ?: return@run
            missingId = R.id.step1_footer_text
            val footerText = ViewBindings.findChildViewById<View>(view, R.id.step1_footer_text) as TextView? ?: return@run
            missingId = R.id.step1_header2_text
            val header2Text = ViewBindings.findChildViewById<View>(view, R.id.step1_header2_text) as TextView? ?: return@run
            missingId = R.id.step1_header_image
            // The header image must exist, but it is not passed into the binding.
            ViewBindings.findChildViewById<View>(view, R.id.step1_header_image) as ImageView? ?: return@run
            missingId = R.id.step1_header_text
            val headerText = ViewBindings.findChildViewById<View>(view, R.id.step1_header_text) as TextView? ?: return@run
            missingId = R.id.step1_no_otg_animation
            val noOtgAnimation = ViewBindings.findChildViewById<View>(view, R.id.step1_no_otg_animation) as LottieAnimationView? ?: return@run
            missingId = R.id.step1_retry_button_compose
            val retryButton = ViewBindings.findChildViewById<View>(view, R.id.step1_retry_button_compose) as ComposeView? ?: return@run
            missingId = R.id.step1_skip_connection_button_compose
            val skipButton = ViewBindings.findChildViewById<View>(view, R.id.step1_skip_connection_button_compose) as ComposeView? ?: return@run
            missingId = R.id.step1_timer_text
            val timerText = ViewBindings.findChildViewById<View>(view, R.id.step1_timer_text) as TextView? ?: return@run
            // The root is cast to ConstraintLayout; any other root type fails here with a
            // ClassCastException instead of the missing-view exception.
            val layout = view as ConstraintLayout
            binding = FragmentStep1Binding(
                layout, checkingAnimation, connectedAnimation, connectingAnimation, continueButton,
                createReportButton, disconnectAnimation, footerText, header2Text, headerText, noOtgAnimation,
                retryButton, skipButton, timerText
            )
            return layout
        }
        // Reached only when one of the lookups above left the run block early.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    /**
     * onPause has already cleared the timer and state subscriptions by now. This clears the dialog
     * and the remaining delays before dropping the binding, so no callback touches old views.
     */
    override fun onDestroyView() {
        dismissDialog()
        retryDisposable.clear()
        connectDisposable.clear()
        binding = null
        super.onDestroyView()
    }

    /**
     * Gives the four Compose buttons their content. Create and retry both start a connection
     * attempt, continue asks for Landing, and skip navigates away through renderButton.
     */
    override fun onViewCreated(view: View, savedInstanceState: android.os.Bundle?) {
        binding?.step1CreateReportButtonCompose?.setContent {
            LinkText.render(stringResource(R.string.create_report_button_text), LinkText.captionTextStyle) {
                checkUsbAndConnect()
            }
        }
        binding?.step1ContinueButtonCompose?.setContent {
            LinkText.render(stringResource(R.string.continue_button_text), LinkText.captionTextStyle) {
                // In the third transitionTo branch, Landing hands control to the activity; in the
                // first branch it simply redraws the landing layout.
                transitionTo(DownloadState.Landing)
            }
        }
        binding?.step1RetryButtonCompose?.setContent {
            LinkText.render(stringResource(R.string.retry_button_text), LinkText.captionTextStyle) {
                checkUsbAndConnect()
            }
        }
        binding?.step1SkipConnectionButtonCompose?.setContent {
            renderButton(R.string.skip_connection_button_text)
        }

        // Called directly rather than through transitionTo, because screenState starts as Landing
        // and transitionTo would return early without drawing anything.
        showLanding()
    }

    override fun onResume() {
        super.onResume()
        AppLogger.info("FragmentStep1", "onResume")
        // Starts a connection if the USB link is not attached. The cast throws if usbService is
        // not a UsbDownloadManager.
        if (!(viewModel.usbService as UsbDownloadManager).connection.isAttached) {
            context?.let { viewModel.connect(it) }
        }
        // Each emission is stored in connectionState and then mapped: ConnectionState.Error asks
        // for the error screen, and any other value asks for Connecting. The empty error consumer
        // drops stream failures silently.
        val stateHandle = viewModel.connectionStates.subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                connectionState = it
                transitionTo(if (it == ConnectionState.Error) DownloadState.Error else DownloadState.Connecting)
            }, { })
        // Any earlier handle is cleared before the new one is stored, so only one subscription
        // stays held.
        stateDisposable.clear()
        stateDisposable.disposable = stateHandle

        // Restarts the looping animations that onPause paused.
        binding?.let {
            it.step1ConnectingAnimation.playAnimation()
            it.step1CheckingAnimation.playAnimation()
            it.step1NoOtgAnimation.playAnimation()
        }
        // Resumes an unfinished wait. Time is measured from detectionStartMillis, so time spent
        // paused still counts against the minute.
        detectionStartMillis?.let { startCountdown() }
    }

    /**
     * Clears all four handles, so no timer tick, delay or state callback reaches the UI while the
     * fragment is paused.
     */
    override fun onPause() {
        AppLogger.info("FragmentStep1", "onPause")
        retryDisposable.clear()
        connectDisposable.clear()
        timerDisposable.clear()
        stateDisposable.clear()
        binding?.let {
            it.step1ConnectingAnimation.let { it.pauseAnimation() }
            it.step1CheckingAnimation.let { it.pauseAnimation() }
            it.step1NoOtgAnimation.let { it.pauseAnimation() }
        }
        super.onPause()
    }

    /**
     * Without USB mode support, the user is sent straight to the location screen. Otherwise a
     * connect is started unless one is InProgress, and TryingToConnect is requested either way,
     * which in the first branch starts the countdown.
     */
    fun checkUsbAndConnect() {
        if (viewModel.isUsbModeSupported(context)) {
            if (connectionState != ConnectionState.InProgress) {
                context?.let { viewModel.connect(it) }
            }
            transitionTo(DownloadState.TryingToConnect)
        } else {
            navigateToLocation()
        }
    }

    /**
     * Starts a one-shot timer of delayMillis on the computation scheduler and delivers it on the
     * main thread to Step1TimeoutRunnable with argument 1. Until it fires or is cleared,
     * retryDisposable is not idle.
     */
    fun scheduleTimeout(delayMillis: Long) {
        retryDisposable.let { retry ->
            retry.clear()
            val unit = TimeUnit.MILLISECONDS
            val scheduler = Schedulers.computation()
            ObjectHelper.requireNonNull(unit, "unit is null")
            ObjectHelper.requireNonNull(scheduler, "scheduler is null")
            val delay = Completable.timer(delayMillis, unit, scheduler)
            ObjectHelper.requireNonNull(scheduler, "scheduler is null")
            val signal = delay.subscribeOn(scheduler)
            val mainScheduler = AndroidSchedulers.mainThread()
            // The observer is also the Disposable that is stored below to cancel the pending
            // timer.
            val observer = CallbackCompletableObserver(Step1TimeoutRunnable(this, 1))
            // A NullPointerException is rethrown as is. Any other non-fatal error is first passed
            // to RxJavaPlugins.onError, then rethrown wrapped as the cause of a
            // NullPointerException.
            try {
                signal.observeOn(mainScheduler).subscribe(observer)
            } catch (e: NullPointerException) {
                throw e
            } catch (e: Throwable) {
                Exceptions.throwIfFatal(e)
                RxJavaPlugins.onError(e)
                val wrapped = NullPointerException("Actually not, but can't pass out an exception otherwise...")
                wrapped.initCause(e)
                throw wrapped
            }
            // Clears any handle set in the meantime before storing this observer.
            retry.clear()
            retry.disposable = observer
        }
    }

    /**
     * Releases the viewModel, asks the host activity to show its connection-failed state, then
     * navigates along action_logger_to_location.
     */
    fun navigateToLocation() {
        viewModel.release()
        // host is null when the fragment is detached; the cast throws if the host is not a
        // MainActivity.
        val listener = host
        if (listener != null) {
            (listener as MainActivity).showConnectionFailed()
        }
        NavHostFragment.findNavController(this).navigate(
            R.id.action_logger_to_location,
            null
        )
    }

    /**
     * Routes a requested screen through the current connectionState. Each branch accepts only some
     * target states and silently ignores the rest.
     */
    fun transitionTo(nextState: DownloadState) {
        if (nextState == screenState) return
        // branches follow the declaration order of ConnectionState
        when (connectionState.ordinal) {
            0 -> when (nextState) {
                DownloadState.Landing -> showLanding()
                DownloadState.TryingToConnect -> {
                    // screenState is set before the binding check, so with no views the state
                    // still changes but no countdown starts.
                    screenState = DownloadState.TryingToConnect
                    binding?.let {
                        dismissDialog()
                        // These handles are cleared so that startCountdown, which needs an idle
                        // timerDisposable, always begins a fresh one-minute wait.
                        retryDisposable.clear()
                        connectDisposable.clear()
                        timerDisposable.clear()
                        it.step1HeaderText.setText(R.string.step1c_header_text)
                        it.step1FooterText.setText(R.string.up_to_a_minute_text)
                        it.step1Header2Text.visibility = View.GONE
                        it.step1ConnectingAnimation.visibility = View.GONE
                        it.step1NoOtgAnimation.visibility = View.GONE
                        it.step1CheckingAnimation.visibility = View.VISIBLE
                        it.step1ConnectedAnimation.visibility = View.GONE
                        it.step1DisconnectAnimation.visibility = View.GONE
                        it.step1CreateReportButtonCompose.visibility = View.GONE
                        it.step1FooterText.visibility = View.VISIBLE
                        it.step1RetryButtonCompose.visibility = View.GONE
                        it.step1ContinueButtonCompose.visibility = View.GONE
                        it.step1SkipConnectionButtonCompose.visibility = View.GONE
                        it.step1TimerText.visibility = View.VISIBLE

                        // Restarts the minute from now, even if an earlier wait was interrupted.
                        detectionStartMillis = System.currentTimeMillis()
                        startCountdown()
                    }
                }
                DownloadState.Error -> showError()
                DownloadState.Connecting, DownloadState.Downloading,
                DownloadState.Success -> {
                }
            }
            // The second branch reacts only to Connecting and Downloading.
            1 -> when (nextState) {
                DownloadState.Connecting -> showConnecting()
                DownloadState.Downloading -> showDownloading()
                else -> {
                }
            }
            // Nothing happens in this branch while the scheduleTimeout delay is pending.
            // TryingToConnect and Connecting both show the connected layout.
            2 -> if (retryDisposable.isIdle()) when (nextState) {
                DownloadState.TryingToConnect -> showConnecting()
                DownloadState.Connecting -> showConnecting()
                DownloadState.Downloading -> showDownloading()
                // Success is shown only after Downloading. From any other screen, the connected
                // layout is shown first; for example, Landing followed by Success gives
                // showConnecting.
                DownloadState.Success -> when (screenState) {
                    DownloadState.Downloading -> showSuccess()
                    else -> showConnecting()
                }
                // Here Landing hands off to the activity instead of redrawing; this throws if the
                // fragment has no host.
                DownloadState.Landing -> (host as MainActivity).onContinueSelected()
                DownloadState.Error -> {
                }
            }
            // The fourth branch reacts only to Error.
            3 -> if (nextState == DownloadState.Error) showError()
        }
    }

    /**
     * Resets to the start: the screen is allowed to sleep, the wait is forgotten and all three
     * timers are cleared.
     */
    fun showLanding() {
        clearKeepScreenOn()
        screenState = DownloadState.Landing
        detectionStartMillis = null
        retryDisposable.clear()
        connectDisposable.clear()
        timerDisposable.clear()
        binding?.let {
            // Decides which header is shown and whether the connect prompt, connecting animation
            // and skip button appear, or only the no-OTG animation.
            val usbModeSupported = viewModel.isUsbModeSupported(context)
            it.step1HeaderText.setText(
                if (usbModeSupported) R.string.connect_to_logger_text
                else R.string.step1a_no_otg_header_text
            )
            // The button content is set again here, because this method also runs as a return path
            // from other layouts.
            it.step1CreateReportButtonCompose.setContent {
                LinkText.render(stringResource(R.string.create_report_button_text), LinkText.captionTextStyle) {
                    checkUsbAndConnect()
                }
            }
            it.step1Header2Text.setText(R.string.connect_to_continue_text)
            it.step1SkipConnectionButtonCompose.setContent {
                renderButton(R.string.skip_connection_button_text)
            }
            it.step1Header2Text.visibility = if (usbModeSupported) View.VISIBLE else View.GONE
            it.step1ConnectingAnimation.visibility = if (usbModeSupported) View.VISIBLE else View.GONE
            it.step1NoOtgAnimation.visibility = if (!usbModeSupported) View.VISIBLE else View.GONE
            it.step1CheckingAnimation.visibility = View.GONE
            it.step1ConnectedAnimation.visibility = View.GONE
            it.step1CreateReportButtonCompose.let {
                it.visibility = View.VISIBLE
            }
            it.step1DisconnectAnimation.visibility = View.GONE
            it.step1FooterText.visibility = View.GONE
            it.step1RetryButtonCompose.visibility = View.GONE
            it.step1ContinueButtonCompose.visibility = View.GONE
            it.step1SkipConnectionButtonCompose.visibility = if (usbModeSupported) View.VISIBLE else View.GONE
            it.step1TimerText.visibility = View.GONE
        }
    }

    /**
     * Runs once on subscribe and then every second. For example, 15 400 ms elapsed gives (60 000 −
     * 15 400) / 1000 = 44 with integer division, shown as "00:44". More than 60 000 ms elapsed, or
     * a missing start, ends the wait.
     */
    fun updateCountdown() {
        detectionStartMillis?.let {
            val elapsed = System.currentTimeMillis() - it
            if (elapsed > 60_000) {
                onDetectionTimeout()
                return@let
            }
            val remaining = ((60_000 - elapsed) / 1000).toInt()
            binding?.step1TimerText?.text = String.format("00:%02d", remaining)
        } ?: onDetectionTimeout()
    }

    /**
     * Ends the wait and asks for Error only while views exist; whether that shows anything depends
     * on the current connectionState branch.
     */
    fun onDetectionTimeout() {
        detectionStartMillis = null
        timerDisposable.clear()
        AppLogger.warning("FragmentStep1",
            "UI Timeout waiting for a onEltaVioDetected() event")
        if (binding != null) {
            transitionTo(DownloadState.Error)
        }
    }

    /**
     * Returns when there is no start time or when a countdown is already held.
     */
    fun startCountdown() {
        detectionStartMillis?.takeIf { timerDisposable.isIdle() } ?: return
        val unit = TimeUnit.SECONDS
        val scheduler = Schedulers.computation()
        ObjectHelper.requireNonNull(unit, "unit is null")
        ObjectHelper.requireNonNull(scheduler, "scheduler is null")
        // Ticks every second, with the first tick one second after subscribing; both max calls
        // evaluate to 1.
        val ticks = Observable.interval(Math.max(0L, 1L), Math.max(0L, 1L), unit, scheduler)
            .observeOn(AndroidSchedulers.mainThread())
        // The subscribe hook calls updateCountdown right away, so the timer text is correct before
        // the first tick.
        val started = ticks.doOnLifecycle({ updateCountdown() }, Functions.EMPTY_ACTION)
        // When the stream ends or is disposed, the handle is cleared so that isIdle becomes true
        // again.
        val timerHandle = started.doFinally { timerDisposable.clear() }
            .subscribe({ updateCountdown() }, { })
        // Clears any previous handle before storing this one.
        timerDisposable.clear()
        timerDisposable.disposable = timerHandle
    }

    /**
     * Lets the screen sleep, plays the disconnect animation and offers only the continue button.
     */
    fun showSuccess() {
        clearKeepScreenOn()
        screenState = DownloadState.Success
        binding?.let {
            // Without a context, the method returns with screenState already Success but the views
            // unchanged.
            val context = context ?: return
            dismissDialog()
            retryDisposable.clear()
            connectDisposable.clear()
            timerDisposable.clear()
            it.step1HeaderText.text = context.getString(R.string.download_successful_text)
            it.step1Header2Text.visibility = View.GONE
            it.step1ConnectingAnimation.let {
                it.visibility = View.GONE
            }
            it.step1NoOtgAnimation.let {
                it.visibility = View.GONE
            }
            it.step1CheckingAnimation.let {
                it.visibility = View.GONE
            }
            it.step1CreateReportButtonCompose.let {
                it.visibility = View.GONE
            }
            it.step1ConnectedAnimation.let {
                it.visibility = View.GONE
            }
            it.step1DisconnectAnimation.let {
                it.visibility = View.VISIBLE
                it.playAnimation()
            }
            it.step1FooterText.visibility = View.GONE
            it.step1RetryButtonCompose.visibility = View.GONE
            it.step1ContinueButtonCompose.visibility = View.VISIBLE
            it.step1SkipConnectionButtonCompose.visibility = View.GONE
            it.step1TimerText.visibility = View.GONE
        }
    }

    /**
     * Lets the screen sleep, shows the connection-failed texts, and offers retry and skip. The
     * connecting animation is shown again as a hint.
     */
    fun showError() {
        clearKeepScreenOn()
        screenState = DownloadState.Error
        binding?.let {
            val context = context ?: return
            dismissDialog()
            retryDisposable.clear()
            connectDisposable.clear()
            timerDisposable.clear()
            it.step1HeaderText.text = context.getString(R.string.connection_failed_text)
            it.step1Header2Text.apply {
                text = context.getString(R.string.check_connections_text)
                // Resets the skip button content before it is made visible below.
                it.step1SkipConnectionButtonCompose.setContent {
                    renderButton(R.string.skip_connection_button_text)
                }
                visibility = View.VISIBLE
            }
            it.step1ConnectingAnimation.let {
                it.visibility = View.VISIBLE
            }
            it.step1NoOtgAnimation.let {
                it.visibility = View.GONE
            }
            it.step1CheckingAnimation.let {
                it.visibility = View.GONE
            }
            it.step1CreateReportButtonCompose.let {
                it.visibility = View.GONE
            }
            it.step1ConnectedAnimation.let {
                it.visibility = View.GONE
            }
            it.step1DisconnectAnimation.let {
                it.visibility = View.GONE
            }
            it.step1FooterText.visibility = View.GONE
            it.step1RetryButtonCompose.visibility = View.VISIBLE
            it.step1ContinueButtonCompose.visibility = View.GONE
            it.step1SkipConnectionButtonCompose.visibility = View.VISIBLE
            it.step1TimerText.visibility = View.GONE
        }
    }

    /**
     * Keeps the screen on until landing, success or error clears the flag; showDownloading leaves
     * it set. Then shows the connected layout and starts a 5-second delay.
     */
    fun showConnecting() {
        activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        screenState = DownloadState.Connecting
        binding?.let {
            dismissDialog()
            retryDisposable.clear()
            connectDisposable.clear()
            timerDisposable.clear()
            it.step1HeaderText.setText(R.string.connection_successful_text)
            it.step1Header2Text.visibility = View.GONE
            it.step1ConnectingAnimation.visibility = View.GONE
            it.step1NoOtgAnimation.visibility = View.GONE
            it.step1CheckingAnimation.visibility = View.GONE
            it.step1ConnectedAnimation.visibility = View.VISIBLE
            it.step1DisconnectAnimation.visibility = View.GONE
            it.step1ConnectedAnimation.playAnimation()
            it.step1CreateReportButtonCompose.visibility = View.GONE
            it.step1FooterText.visibility = View.GONE
            it.step1RetryButtonCompose.visibility = View.GONE
            it.step1ContinueButtonCompose.visibility = View.GONE
            it.step1SkipConnectionButtonCompose.visibility = View.GONE
            it.step1TimerText.visibility = View.GONE
            connectDisposable.let { connect ->
                val unit = TimeUnit.MILLISECONDS
                val scheduler = Schedulers.computation()
                ObjectHelper.requireNonNull(unit, "unit is null")
                ObjectHelper.requireNonNull(scheduler, "scheduler is null")
                // The delayed callback goes to Step1TimeoutRunnable with argument 2. onPause,
                // another show* call or onDestroyView cancel it first.
                val delay = Completable.timer(5000L, unit, scheduler)
                val mainScheduler = AndroidSchedulers.mainThread()
                val observer = CallbackCompletableObserver(Step1TimeoutRunnable(this, 2))
                // Same error handling as in scheduleTimeout.
                try {
                    delay.observeOn(mainScheduler).subscribe(observer)
                } catch (e: NullPointerException) {
                    throw e
                } catch (e: Throwable) {
                    Exceptions.throwIfFatal(e)
                    RxJavaPlugins.onError(e)
                    val wrapped = NullPointerException("Actually not, but can't pass out an exception otherwise...")
                    wrapped.initCause(e)
                    throw wrapped
                }
                connect.clear()
                connect.disposable = observer
            }
        }
    }

    /**
     * Shows the downloading header with the connected animation, then blocks the third
     * transitionTo branch for 2.5 seconds through scheduleTimeout.
     */
    fun showDownloading() {
        screenState = DownloadState.Downloading
        binding?.let {
            dismissDialog()
            retryDisposable.clear()
            connectDisposable.clear()
            timerDisposable.clear()
            it.step1HeaderText.setText(R.string.step1d_header_text)
            it.step1Header2Text.visibility = View.GONE
            it.step1ConnectingAnimation.visibility = View.GONE
            it.step1NoOtgAnimation.visibility = View.GONE
            it.step1CheckingAnimation.visibility = View.GONE
            it.step1ConnectedAnimation.let {
                it.visibility = View.VISIBLE
            }
            it.step1DisconnectAnimation.visibility = View.GONE
            it.step1CreateReportButtonCompose.visibility = View.GONE
            it.step1FooterText.visibility = View.GONE
            it.step1RetryButtonCompose.visibility = View.GONE
            it.step1ContinueButtonCompose.visibility = View.GONE
            it.step1SkipConnectionButtonCompose.visibility = View.GONE
            it.step1TimerText.visibility = View.GONE

            // Until this delay completes or is cleared, connection-state changes in that branch
            // are ignored.
            scheduleTimeout(2500)
        }
    }

    /**
     * Safe to call repeatedly; after the first call, dialog is null and nothing happens.
     */
    fun dismissDialog() {
        dialog?.dismiss()
        dialog = null
    }

    fun clearKeepScreenOn() {
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    /**
     * Draws a link styled as a button: upper-cased with Locale.ROOT so case mapping does not
     * depend on the device language, 12sp, underlined, in the primary_button color. A click
     * navigates to the location screen.
     */
    @Composable
    fun renderButton(nameId: Int) {
        val text = stringResource(nameId).uppercase(Locale.ROOT)
        val baseStyle = LinkText.captionTextStyle
        val decoration = TextDecoration.Underline
        val family = FontFamily.Default
        val size = 12.sp
        LinkText.render(
            text,
            baseStyle.copy(
                color = colorResource(R.color.primary_button), fontSize = size,
                fontFamily = family, textDecoration = decoration
            ),
            { navigateToLocation() }
        )
    }
}
