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
import kotlin.jvm.internal.j_2
import checks.Preconditions
import common.ErrorHooks
import app.encoding2.ParcelHelper
import completion.DelaySignal
import completion.ScheduledSignal
import completion.SchedulingObserver
import components.LinkText
import databinding.FragmentStep1Binding
import dialogs.DialogOwner
import disposables.CompositeDisposable
import errors.FatalErrors
import logging.AppLogger
import navigation.CoroutineSymbols
import observers.ActionObserver
import reports.ReportMapper
import resources.ScannerRegistry
import schedulers.SchedulerPool
import app.fridge.ui2.ConnectionState
import app.fridge.ui2.DownloadState
import streams.FinallyHookStream
import streams.IntervalStream
import streams.SubscribeHookStream
import styles.LabelStyle
import textattrs.TextAttribute
import typefaces.FontSet
import uithread.UiSchedulers
import units.TextUnits
import app.eltavio.sync.UsbDownloadManager

class FragmentStep1 : BaseReportFragment() {

    var binding: FragmentStep1Binding? = null

    val stateDisposable = CompositeDisposable()
    val timerDisposable = CompositeDisposable()
    val retryDisposable = CompositeDisposable()
    val connectDisposable = CompositeDisposable()
    var dialog: DialogOwner? = null

    var connectionState: ConnectionState = ConnectionState.Disconnected
    var screenState: DownloadState = DownloadState.Landing
    val viewModel: ReportMapper by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ReportMapper(this) }
    var detectionStartMillis: Long? = null

    companion object {
        const val DEFAULT_CODE = 0
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View {
        val view = layoutInflater.inflate(R.layout.fragment_step1, null, false)
        // Binds each required child view; a missing one is reported by the id that was looked up last.
        var missingId = R.id.animation_divider
        run {
            if (j_2.j(view, R.id.animation_divider) == null) return@run
            missingId = R.id.step1_checking_animation
            val checkingAnimation = j_2.j(view, R.id.step1_checking_animation) as LottieAnimationView? ?: return@run
            missingId = R.id.step1_connected_animation
            val connectedAnimation = j_2.j(view, R.id.step1_connected_animation) as LottieAnimationView? ?: return@run
            missingId = R.id.step1_connecting_animation
            val connectingAnimation = j_2.j(view, R.id.step1_connecting_animation) as LottieAnimationView? ?: return@run
            missingId = R.id.step1_continue_button_compose
            val continueButton = j_2.j(view, R.id.step1_continue_button_compose) as ComposeView? ?: return@run
            missingId = R.id.step1_create_report_button_compose
            val createReportButton = j_2.j(view, R.id.step1_create_report_button_compose) as ComposeView? ?: return@run
            missingId = R.id.step1_disconnect_animation
            val disconnectAnimation = j_2.j(view, R.id.step1_disconnect_animation) as LottieAnimationView? ?: return@run
            missingId = R.id.step1_footer_text
            val footerText = j_2.j(view, R.id.step1_footer_text) as TextView? ?: return@run
            missingId = R.id.step1_header2_text
            val header2Text = j_2.j(view, R.id.step1_header2_text) as TextView? ?: return@run
            missingId = R.id.step1_header_image
            j_2.j(view, R.id.step1_header_image) as ImageView? ?: return@run
            missingId = R.id.step1_header_text
            val headerText = j_2.j(view, R.id.step1_header_text) as TextView? ?: return@run
            missingId = R.id.step1_no_otg_animation
            val noOtgAnimation = j_2.j(view, R.id.step1_no_otg_animation) as LottieAnimationView? ?: return@run
            missingId = R.id.step1_retry_button_compose
            val retryButton = j_2.j(view, R.id.step1_retry_button_compose) as ComposeView? ?: return@run
            missingId = R.id.step1_skip_connection_button_compose
            val skipButton = j_2.j(view, R.id.step1_skip_connection_button_compose) as ComposeView? ?: return@run
            missingId = R.id.step1_timer_text
            val timerText = j_2.j(view, R.id.step1_timer_text) as TextView? ?: return@run
            val layout = view as ConstraintLayout
            binding = FragmentStep1Binding(
                layout, checkingAnimation, connectedAnimation, connectingAnimation, continueButton,
                createReportButton, disconnectAnimation, footerText, header2Text, headerText, noOtgAnimation,
                retryButton, skipButton, timerText
            )
            return layout
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onDestroyView() {
        dismissDialog()
        retryDisposable.clear()
        connectDisposable.clear()
        binding = null
        mViewInvalid = true
    }

    override fun onViewCreated(view: View) {
        binding?.step1CreateReportButtonCompose?.setContent {
            LinkText.render(j_2.r(R.string.create_report_button_text), ParcelHelper.captionTextStyle) {
                checkUsbAndConnect()
            }
        }
        binding?.step1ContinueButtonCompose?.setContent {
            LinkText.render(j_2.r(R.string.continue_button_text), ParcelHelper.captionTextStyle) {
                transitionTo(DownloadState.Landing)
            }
        }
        binding?.step1RetryButtonCompose?.setContent {
            LinkText.render(j_2.r(R.string.retry_button_text), ParcelHelper.captionTextStyle) {
                checkUsbAndConnect()
            }
        }
        binding?.step1SkipConnectionButtonCompose?.setContent {
            renderButton(R.string.skip_connection_button_text)
        }

        showLanding()
    }

    override fun onResume() {
        mViewInvalid = true
        AppLogger.info("FragmentStep1", "onResume")
        if (!(viewModel.usbService as UsbDownloadManager).connection().isConnected()) {
            context?.let { viewModel.connect(it) }
        }
        val stateHandle = viewModel.connectionStates.subscribeOn(SchedulerPool.background)
            .observeOn(UiSchedulers.mainThread())
            .subscribe({ connectionState = it }, { })
        stateDisposable.clear()
        stateDisposable.disposable = stateHandle

        binding?.let {
            it.step1ConnectingAnimation.d()
            it.step1CheckingAnimation.d()
            it.step1NoOtgAnimation.d()
        }
        detectionStartMillis?.let { startCountdown() }
    }

    override fun onPause() {
        AppLogger.info("FragmentStep1", "onPause")
        retryDisposable.clear()
        connectDisposable.clear()
        timerDisposable.clear()
        stateDisposable.clear()
        binding?.let {
            it.step1ConnectingAnimation.let { it.E = false; it.A.i() }
            it.step1CheckingAnimation.let { it.E = false; it.A.i() }
            it.step1NoOtgAnimation.let { it.E = false; it.A.i() }
        }
        mViewInvalid = true
    }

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

    fun scheduleTimeout(delayMillis: Long) {
        retryDisposable.let { retry ->
            retry.clear()
            val unit = TimeUnit.MILLISECONDS
            val scheduler = SchedulerPool.background
            Preconditions.requireNonNull(unit, "unit is null")
            Preconditions.requireNonNull(scheduler, "scheduler is null")
            val delay = DelaySignal(delayMillis, unit, scheduler)
            Preconditions.requireNonNull(scheduler, "scheduler is null")
            val signal = ScheduledSignal(delay, scheduler, 1)
            val mainScheduler = UiSchedulers.mainThread()
            val observer = ActionObserver { transitionTo(DownloadState.Success) }
            try {
                signal.subscribe(SchedulingObserver(observer, mainScheduler))
            } catch (e: NullPointerException) {
                throw e
            } catch (e: Throwable) {
                FatalErrors.throwIfFatal(e)
                ErrorHooks.onError(e)
                val wrapped = NullPointerException("Actually not, but can't pass out an exception otherwise...")
                wrapped.initCause(e)
                throw wrapped
            }
            retry.clear()
            retry.disposable = observer
        }
    }

    fun navigateToLocation() {
        viewModel.release()
        val listener = hostListener
        if (listener != null) {
            (listener as MainActivity).showConnectionFailed()
        }
        CoroutineSymbols.findNavController(this).navigate(
            R.id.action_logger_to_location,
            null
        )
    }

    fun transitionTo(nextState: DownloadState) {
        if (nextState == screenState) return
        // branches follow the declaration order of ConnectionState
        when (connectionState.ordinal) {
            0 -> when (nextState) {
                DownloadState.Landing -> showLanding()
                DownloadState.TryingToConnect -> {
                    screenState = DownloadState.TryingToConnect
                    binding?.let {
                        dismissDialog()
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

                        detectionStartMillis = System.currentTimeMillis()
                        startCountdown()
                    }
                }
                DownloadState.Error -> showError()
                DownloadState.Connecting, DownloadState.Downloading,
                DownloadState.Success -> {
                }
            }
            1 -> when (nextState) {
                DownloadState.Connecting -> showConnecting()
                DownloadState.Downloading -> showDownloading()
                else -> {
                }
            }
            2 -> if (retryDisposable.isIdle()) when (nextState) {
                DownloadState.TryingToConnect -> showConnecting()
                DownloadState.Connecting -> showConnecting()
                DownloadState.Downloading -> showDownloading()
                DownloadState.Success -> when (screenState) {
                    DownloadState.Downloading -> showSuccess()
                    else -> showConnecting()
                }
                DownloadState.Landing, DownloadState.Error -> {
                }
            }
            3 -> if (nextState == DownloadState.Error) showError()
        }
    }

    fun showLanding() {
        clearKeepScreenOn()
        screenState = DownloadState.Landing
        detectionStartMillis = null
        retryDisposable.clear()
        connectDisposable.clear()
        timerDisposable.clear()
        binding?.let {
            val usbModeSupported = viewModel.isUsbModeSupported(context)
            it.step1HeaderText.setText(
                if (usbModeSupported) R.string.connect_to_logger_text
                else R.string.step1a_no_otg_header_text
            )
            it.step1CreateReportButtonCompose.setContent {
                LinkText.render(j_2.r(R.string.create_report_button_text), ParcelHelper.captionTextStyle) {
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

    fun updateCountdown() {
        detectionStartMillis?.let {
            val elapsed = System.currentTimeMillis() - it
            if (elapsed > 60_000) {
                onDetectionTimeout()
            }
            val remaining = ((60_000 - elapsed) / 1000).toInt()
            binding?.step1TimerText?.text = String.format("00:%02d", remaining)
        } ?: onDetectionTimeout()
    }

    fun onDetectionTimeout() {
        detectionStartMillis = null
        timerDisposable.clear()
        AppLogger.warn("FragmentStep1",
            "UI Timeout waiting for a onEltaVioDetected() event")
        if (binding != null) {
            transitionTo(DownloadState.Error)
        }
    }

    fun startCountdown() {
        detectionStartMillis?.takeIf { timerDisposable.isIdle() } ?: return
        val unit = TimeUnit.SECONDS
        val scheduler = SchedulerPool.background
        Preconditions.requireNonNull(unit, "unit is null")
        Preconditions.requireNonNull(scheduler, "scheduler is null")
        val ticks = IntervalStream(Math.max(0L, 1L), Math.max(0L, 1L), unit, scheduler)
            .observeOn(UiSchedulers.mainThread())
        val started = SubscribeHookStream(ticks, { updateCountdown() }, Preconditions.emptyAction, 1)
        val timerHandle = FinallyHookStream(started, { timerDisposable.clear() }, 0)
            .subscribe({ updateCountdown() }, { })
        timerDisposable.clear()
        timerDisposable.disposable = timerHandle
    }

    fun showSuccess() {
        clearKeepScreenOn()
        screenState = DownloadState.Success
        binding?.let {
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
                it.d()
            }
            it.step1FooterText.visibility = View.GONE
            it.step1RetryButtonCompose.visibility = View.GONE
            it.step1ContinueButtonCompose.visibility = View.VISIBLE
            it.step1SkipConnectionButtonCompose.visibility = View.GONE
            it.step1TimerText.visibility = View.GONE
        }
    }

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
            it.step1ConnectedAnimation.d()
            it.step1CreateReportButtonCompose.visibility = View.GONE
            it.step1FooterText.visibility = View.GONE
            it.step1RetryButtonCompose.visibility = View.GONE
            it.step1ContinueButtonCompose.visibility = View.GONE
            it.step1SkipConnectionButtonCompose.visibility = View.GONE
            it.step1TimerText.visibility = View.GONE
            connectDisposable.let { connect ->
                val unit = TimeUnit.MILLISECONDS
                val scheduler = SchedulerPool.background
                Preconditions.requireNonNull(unit, "unit is null")
                Preconditions.requireNonNull(scheduler, "scheduler is null")
                val delay = DelaySignal(5000L, unit, scheduler)
                val mainScheduler = UiSchedulers.mainThread()
                val observer = ActionObserver { transitionTo(DownloadState.Downloading) }
                try {
                    delay.subscribe(SchedulingObserver(observer, mainScheduler))
                } catch (e: NullPointerException) {
                    throw e
                } catch (e: Throwable) {
                    FatalErrors.throwIfFatal(e)
                    ErrorHooks.onError(e)
                    val wrapped = NullPointerException("Actually not, but can't pass out an exception otherwise...")
                    wrapped.initCause(e)
                    throw wrapped
                }
                connect.clear()
                connect.disposable = observer
            }
        }
    }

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

            scheduleTimeout(2500)
        }
    }

    fun dismissDialog() {
        dialog?.dismiss()
        dialog = null
    }

    fun clearKeepScreenOn() {
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    @Composable
    fun renderButton(nameId: Int) {
        val text = j_2.r(nameId).uppercase(Locale.ROOT)
        val baseStyle = ParcelHelper.captionTextStyle
        val decoration = TextAttribute.highlighted
        val family = FontSet.standard
        val size = TextUnits.sp(12)
        LinkText.render(
            text,
            LabelStyle.copyWith(
                16773112, ScannerRegistry.colorOf(R.color.primary_button), size, 0L, 0L, null,
                baseStyle, null, family, null, decoration
            ),
            { navigateToLocation() }
        )
    }
}
