/*
 * Scans barcodes from the back-camera preview and shows the result in a dialog. The Fotoapparat
 * frame processor pushes every preview frame into a PublishSubject, and a throttled subscription
 * passes at most one frame per second to onFrame on RxJava's single scheduler. onFrame copies the
 * frame and runs ML Kit barcode scanning on the copy. Back on the main thread, any barcodes found
 * are turned into a result through TaskDispatcher, and BarcodeResultDialog opens with that result
 * and the path_prefix extra. The preview starts in onResume or after a granted permission request
 * and stops in onPause, each only with the camera permission; onDestroy ends the stream and
 * disposes all subscriptions.
 */
package com.obmero.fridgetagreader.presentation.barcode

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.app.ActivityCompat
import androidx.core.os.bundleOf

import app.scan.TaskDispatcher

import barcode.result.BarcodeResultDialog

import com.google.android.gms.tasks.Tasks
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.common.InputImage

import com.intven.varo.R

import disposables.ReplaceableDisposable as DisposableHolder

import io.fotoapparat.Fotoapparat
import io.fotoapparat.configuration.UpdateConfiguration
import io.fotoapparat.parameter.ScaleType
import io.fotoapparat.preview.Frame
import io.fotoapparat.selector.back
import io.fotoapparat.selector.firstAvailable
import io.fotoapparat.selector.highestResolution
import io.fotoapparat.selector.off
import io.fotoapparat.selector.torch
import io.fotoapparat.view.CameraView

import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject

import java.util.concurrent.TimeUnit


import layouts.ScannerViews

import app.logging.AppLogger

import permission.CameraPermission

import scanner.ScanGate

class BarcodeScannerActivity: AppCompatActivity() {

    /**
     * Holds the in-flight scan pipelines built in onFrame, so onDestroy can cancel them all
     * together.
     */
    private lateinit var compositeDisposable: CompositeDisposable
    private lateinit var fotoapparat: Fotoapparat
    /**
     * Receives every preview frame from the frame processor and is completed in onDestroy.
     */
    private lateinit var cameraStream: PublishSubject<Frame>
    private lateinit var binding: ScannerViews
    private var flashOn = false
    /**
     * The path_prefix extra, or null when it is absent; it goes into the result dialog's arguments
     * unchanged.
     */
    private var pathPrefix: String? = null

    /**
     * Checked at the start of onFrame; while isBusy() returns true, a throttled frame is dropped
     * without scanning.
     */
    private val scannerHolder = ScanGate()
    private val subscriptionHolder = DisposableHolder()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = layoutInflater.inflate(R.layout.activity_barcode_scanner, null, false)
        val button = view.findViewById<View>(R.id.barcode_scanner_cancel_button) as Button?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.barcode_scanner_cancel_button))
        val instructions = view.findViewById<View>(R.id.barcode_scanner_instructions) as AppCompatTextView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.barcode_scanner_instructions))
        val camera = view.findViewById<View>(R.id.camera) as CameraView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.camera))
        val flashSwitch = view.findViewById<View>(R.id.flash_switch) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.flash_switch))
        val guideline = view.findViewById<View>(R.id.guideline) as Guideline?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.guideline))
        val layout = view as ConstraintLayout
        // The found views are copied onto a ScannerViews instance field by field, and that
        // instance then serves as binding.
        val views = ScannerViews()
        views.root = layout
        views.cancelButton = button
        views.instructions = instructions
        views.camera = camera
        views.flashSwitch = flashSwitch
        views.guideline = guideline
        binding = views
        setContentView(layout)
        pathPrefix = intent?.getStringExtra("path_prefix")

        if(!CameraPermission.isGranted(this))
            // Without the permission, the preview waits for onRequestPermissionsResult or onResume
            // to start it.
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.CAMERA), 10)

        cameraStream = PublishSubject.create()
        compositeDisposable = CompositeDisposable()

        // Every preview frame is forwarded to cameraStream; photoResolution sets the still-photo
        // size, while the preview resolution is left at the library's default.
        fotoapparat = Fotoapparat.with(this)
            .into(binding.camera as CameraView)
            .previewScaleType(ScaleType.CenterCrop)
            .photoResolution(highestResolution())
            .lensPosition(back())
            .frameProcessor { frame -> cameraStream.onNext(frame) }
            .build()

        (binding.cancelButton as Button).setOnClickListener{
            finish()
        }

        // Only pass one frame per time window on to the scanner
        val disposable = cameraStream
            .throttleFirst(1, TimeUnit.SECONDS)
            .observeOn(Schedulers.single())
            .subscribe(::onFrame)
        subscriptionHolder.dispose()
        subscriptionHolder.disposable = disposable
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if(CameraPermission.handleResult(this, requestCode, permissions, grantResults, null))
            fotoapparat.start()
    }

    override fun onPause() {
        super.onPause()
        // Uses the same permission guard as onResume, so stop is only called when start could have
        // run.
        if(CameraPermission.isGranted(this))
            fotoapparat.stop()
    }

    override fun onResume() {
        super.onResume()
        if(CameraPermission.isGranted(this)) fotoapparat.start()
    }

    /**
     * Takes the tapped view and marks it selected while the flash is on; turning the flash on asks
     * for torch mode and falls back to off where torch is not supported.
     */
    fun toggleFlash(view: View) {
        flashOn = !flashOn
        view.isSelected = flashOn
        fotoapparat.updateConfiguration(
            UpdateConfiguration(
                flashMode = if (flashOn) firstAvailable(
                    torch(),
                    off()
                ) else off()
            )
        )
    }

    /**
     * Completing the subject first ends the throttled stream, then the stored subscription and
     * every scan pipeline are disposed, all before super.onDestroy. Once disposed,
     * compositeDisposable disposes any pipeline added later straight away.
     */
    override fun onDestroy() {
        cameraStream.onComplete()
        subscriptionHolder.dispose()
        compositeDisposable.dispose()
        super.onDestroy()
    }

    private fun onFrame(frame: Frame) {
        // onFrame runs on the single scheduler's thread, and the subscribeOn below queues the scan
        // on that same thread. The scan therefore starts only after onFrame returns, and scans
        // never run in parallel with frame handling.
        if (!scannerHolder.isBusy()) {
            // The camera reuses the frame buffer, so scan a copy of it
            val frameCopy = Frame(frame.size, frame.image.clone(), frame.rotation)
            compositeDisposable.add(
                BarcodeScanning.getClient().let { scanner ->
                    Single.fromCallable {
                        // Tasks.await blocks until the ML Kit task ends and throws if the task
                        // failed, which sends the error to the error handler. Play services does
                        // not allow it on the main thread, so it runs on the background scheduler.
                        Tasks.await(
                            scanner.process(
                                InputImage.fromByteArray(
                                    frameCopy.image,
                                    frameCopy.size.width,
                                    frameCopy.size.height,
                                    frameCopy.rotation,
                                    InputImage.IMAGE_FORMAT_NV21
                                )
                            )
                        )
                    }
                        .subscribeOn(Schedulers.single())
                        .doFinally { scanner.close() }
                        .map { barcodes -> barcodes to frameCopy }
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                            { (barcodes, frame) ->
                                // Found codes go to the result dialog, whose OK saves the frame as the barcode photo and returns both
                                if (barcodes.isNotEmpty() && supportFragmentManager.findFragmentByTag("barcode_result") == null) {
                                    // The dialog is shown only when the Maybe built from
                                    // TaskDispatcher emits a result; if it completes empty,
                                    // nothing is shown.
                                    Maybe.create(TaskDispatcher(frame, 0, barcodes)).subscribe { result ->
                                        BarcodeResultDialog().apply { setArguments(bundleOf("barcode_result" to result, "path_prefix" to pathPrefix)) }.show(supportFragmentManager, "barcode_result")
                                    }
                                }
                            },
                            { error ->
                                AppLogger.log("BarcodeScannerActivity", "Barcode scan failed: ${error.message}")
                            }
                        )
                }
            )
        }
    }
}
