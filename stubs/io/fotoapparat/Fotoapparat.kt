// Stands for the Fotoapparat camera library, as a camera stand-in: the "camera" is the image file named by the
// system property varo.camera.image; its pictures are that image decoded, at the resolution it has.
package io.fotoapparat

import android.content.Context
import android.graphics.BitmapFactory
import io.fotoapparat.configuration.UpdateConfiguration
import io.fotoapparat.log.Logger
import io.fotoapparat.parameter.Flash
import io.fotoapparat.parameter.FocusMode
import io.fotoapparat.parameter.LensPosition
import io.fotoapparat.parameter.Resolution
import io.fotoapparat.parameter.ScaleType
import io.fotoapparat.result.PhotoResult
import io.fotoapparat.selector.Selector
import io.fotoapparat.view.CameraView

class CameraException(message: String) : RuntimeException(message)

class Fotoapparat private constructor(private val builder: Builder) {
    private var started = false
    var flash: Flash? = Flash.Off
        private set

    private fun image(): String? = System.getProperty("varo.camera.image")

    fun start() {
        val path = image()
        if (path == null) {
            builder.errorCallback(CameraException("No camera image set (varo.camera.image)"))
            return
        }
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(path, bounds)
        val resolution = builder.previewResolution?.invoke(listOf(Resolution(bounds.outWidth, bounds.outHeight)))
        builder.logger?.log("Camera started: lens ${builder.lens?.invoke(LensPosition.values().asList())}, focus " +
                "${builder.focus?.invoke(listOf(FocusMode.Fixed))}, preview $resolution, ${builder.scaleType}")
        started = true
    }

    fun stop() {
        started = false
    }

    fun takePicture(): PhotoResult = PhotoResult { if (started) image()?.let { BitmapFactory.decodeFile(it) } else null }

    fun updateConfiguration(configuration: UpdateConfiguration) {
        configuration.flashMode?.let { flash = it(Flash.values().asList()) }
    }

    class Builder internal constructor(internal val context: Context) {
        internal var view: CameraView? = null
        internal var scaleType = ScaleType.CenterCrop
        internal var previewResolution: Selector<Resolution>? = null
        internal var lens: Selector<LensPosition>? = null
        internal var focus: Selector<FocusMode>? = null
        internal var logger: Logger? = null
        internal var errorCallback: (CameraException) -> Unit = {}

        fun into(view: CameraView) = apply { this.view = view }
        fun previewScaleType(type: ScaleType) = apply { scaleType = type }
        fun previewResolution(selector: Selector<Resolution>) = apply { previewResolution = selector }
        fun lensPosition(selector: Selector<LensPosition>) = apply { lens = selector }
        fun focusMode(selector: Selector<FocusMode>) = apply { focus = selector }
        fun logger(logger: Logger) = apply { this.logger = logger }
        fun cameraErrorCallback(callback: (CameraException) -> Unit) = apply { errorCallback = callback }
        fun build() = Fotoapparat(this)
    }

    companion object {
        @JvmStatic
        fun with(context: Context) = Builder(context)
    }
}
