/*
 * Shows a back-camera preview and takes one photo for each tap of the capture button, with a torch
 * toggle. onCreate wires up the views, asks for the camera permission if it is missing and builds
 * the Fotoapparat instance. The preview is started from onResume or from the permission result and
 * stopped in onPause, each time only while the permission is held. A tap shows a CaptureDialog and
 * writes the photo to a temp file in the cache directory. It then passes that file to a
 * DispatchLambda call on its own thread and dismisses the dialog once the bitmap is ready.
 */
package com.obmero.fridgetagreader.presentation

import android.Manifest
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.widget.ImageView

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.app.ActivityCompat
import androidx.core.os.bundleOf

import bindings.ContactsDao

import com.intven.varo.R

import dialog.CaptureDialog

import io.fotoapparat.Fotoapparat
import io.fotoapparat.configuration.UpdateConfiguration
import io.fotoapparat.log.fileLogger
import io.fotoapparat.log.logcat
import io.fotoapparat.log.loggers
import io.fotoapparat.parameter.ScaleType
import io.fotoapparat.selector.autoFocus
import io.fotoapparat.selector.back
import io.fotoapparat.selector.continuousFocusPicture
import io.fotoapparat.selector.firstAvailable
import io.fotoapparat.selector.fixed
import io.fotoapparat.selector.highestResolution
import io.fotoapparat.selector.infinity
import io.fotoapparat.selector.off
import io.fotoapparat.selector.torch
import io.fotoapparat.view.CameraView

import app.actions.DispatchLambda
import app.logging.AppLogger
import java.io.File

import permission.CameraPermission

class CameraActivity :
    AppCompatActivity(),
    DialogInterface.OnDismissListener,
    DialogInterface.OnCancelListener
{

    companion object {
        /**
         * Request code sent with the camera permission request in onCreate.
         */
        const val initialFlag = 10
    }
    // Created once in onCreate with the capturing title as its "title" argument, and shown on each
    // tap of the capture button.
    private var captureDialog: CaptureDialog? = null
    private lateinit var fotoapparat: Fotoapparat
    private var flashOn = false
    private lateinit var binding: ContactsDao
    // True between onResume and onPause; the bitmap callback checks it before it dismisses the
    // capture dialog.
    var resumed = false
    // Set to false when a capture starts, and to true when its bitmap arrives or when a dialog is
    // cancelled or dismissed.
    private var dialogDismissed = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = layoutInflater.inflate(R.layout.activity_camera, null, false)
        // Each required view is looked up by ID, and a missing one stops onCreate with a
        // NullPointerException naming the resource before any camera setup runs.
        val camera = view.findViewById<View>(R.id.camera) as CameraView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.camera))
        val cameraButton = view.findViewById<View>(R.id.camera_button) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.camera_button))
        val flashSwitch = view.findViewById<View>(R.id.flash_switch) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.flash_switch))
        val guideline = view.findViewById<View>(R.id.guideline) as Guideline?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.guideline))
        val layout = view as ConstraintLayout
        binding = ContactsDao(layout, camera, cameraButton, flashSwitch, guideline)
        setContentView(layout)
        AppLogger.log("CameraActivity", "Camera Activity launched")

        // Without the permission, only the request is made here; the preview starts later, from
        // onRequestPermissionsResult or onResume.
        if(!CameraPermission.isGranted(this))
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.CAMERA), initialFlag)

        val title = getString(R.string.capturing_title)
        captureDialog = CaptureDialog().apply {
            arguments = bundleOf("title" to title)
        }

        // The focus mode is the first listed mode the camera supports, tried in order from
        // continuous picture focus down to infinity; logs go to both logcat and a file.
        fotoapparat = Fotoapparat.with(this)
            .into(binding.camera as CameraView)
            .previewScaleType(ScaleType.CenterCrop)
            .previewResolution(highestResolution())
            .lensPosition(back())
            .focusMode(
                firstAvailable(
                    continuousFocusPicture(),
                    autoFocus(),
                    fixed(),
                    infinity()
                )
            )
            .logger(loggers(logcat(), fileLogger(this)))
            .cameraErrorCallback { }
            .build()

        (binding.cameraButton as ImageView).setOnClickListener {
            captureDialog?.show(supportFragmentManager, null)
            dialogDismissed = false
            // takePicture returns one pending result, and both the file save and the bitmap
            // conversion below read from it.
            val result = fotoapparat.takePicture()
            // The picture goes to a temporary file, then is saved in the background under the name the caller passed
            // (DispatchLambda mode 12)
            val picture = File.createTempFile("picture", ".jpg", cacheDir)
            // A null value means the save produced no result, so nothing is dispatched; otherwise
            // the dispatch runs on a new thread, and a missing path_prefix extra becomes an empty
            // string.
            result.saveToFile(picture).whenAvailable { saved ->
                if (saved != null) Thread { DispatchLambda(this, picture, intent.getStringExtra("path_prefix").orEmpty(), 12).invoke(null) }.start()
            }
            result.toBitmap().whenAvailable {
                // Dismissal is skipped while the activity is not resumed, because a fragment
                // transaction after the activity's state has been saved, which can follow onPause,
                // throws an IllegalStateException.
                if (resumed) captureDialog?.dismiss()
                dialogDismissed = true
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The preview starts only when handleResult reports the request as granted.
        if(CameraPermission.handleResult(this, requestCode, permissions, grantResults, null))
            fotoapparat.start()
    }

    override fun onPause() {
        super.onPause()
        resumed = false
        // Uses the same permission guard as onResume, so stop is only called when start could have
        // run.
        if(CameraPermission.isGranted(this))
            fotoapparat.stop()
    }

    override fun onResume() {
        super.onResume()
        resumed = true
        if(CameraPermission.isGranted(this)) fotoapparat.start()
    }

    // Takes the tapped view and marks it selected while the flash is on; turning the flash on asks
    // for torch mode and falls back to off where torch is not supported.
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

    // Cancelling and dismissing a dialog both count as the capture dialog being gone.
    override fun onCancel(dialog: DialogInterface) {
        dialogDismissed = true
    }

    override fun onDismiss(dialog: DialogInterface) {
        dialogDismissed = true
    }
}
