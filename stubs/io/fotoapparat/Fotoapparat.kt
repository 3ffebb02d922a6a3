// Stands for the Fotoapparat camera library, as a camera stand-in: the "camera" is the image file named by the
// system property varo.camera.image; its pictures are that file's bytes (as a camera hands out its encoded picture),
// its preview frames hand that image's pixels to a frame processor, and its errors reach the error callback on the
// main thread (app/camera/ResultMapper kind 6, as Fotoapparat's builder wraps the callback).
package io.fotoapparat

import android.content.Context
import android.graphics.BitmapFactory
import app.camera.ResultMapper
import images.CapturedPhoto
import io.fotoapparat.exception.camera.CameraException
import io.fotoapparat.configuration.UpdateConfiguration
import io.fotoapparat.log.Logger
import io.fotoapparat.parameter.Flash
import io.fotoapparat.parameter.FocusMode
import io.fotoapparat.parameter.LensPosition
import io.fotoapparat.parameter.Resolution
import io.fotoapparat.parameter.ScaleType
import io.fotoapparat.preview.Frame
import io.fotoapparat.result.PhotoResult
import io.fotoapparat.selector.Selector
import io.fotoapparat.view.CameraView

class Fotoapparat private constructor(private val builder: Builder) {
    @Volatile private var started = false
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
        builder.frameProcessor?.let { processor -> previewFrames(path, processor) }
    }

    // The preview: the image's luminance as NV21 frames, ten a second while the camera runs (read with the JVM's
    // ImageIO, so the frames hold the image's pixels whatever Android's graphics mode)
    private fun previewFrames(path: String, processor: (Frame) -> Unit) {
        val image = javax.imageio.ImageIO.read(java.io.File(path)) ?: return
        val width = image.width and 1.inv()
        val height = image.height and 1.inv()
        val nv21 = ByteArray(width * height * 3 / 2) { 128.toByte() }
        for (y in 0 until height) for (x in 0 until width) {
            val rgb = image.getRGB(x, y)
            nv21[y * width + x] = ((299 * (rgb shr 16 and 255) + 587 * (rgb shr 8 and 255) + 114 * (rgb and 255)) / 1000).toByte()
        }
        Thread {
            while (started) {
                processor(Frame(Resolution(width, height), nv21.clone(), 0))
                Thread.sleep(100)
            }
        }.apply { isDaemon = true }.start()
    }

    fun stop() {
        started = false
    }

    fun takePicture(): PhotoResult {
        val path = if (started) image() else null
        return PhotoResult { path?.let { CapturedPhoto(java.io.File(it).readBytes(), 0) } }
    }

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
        internal var errorCallback: (Any?) -> Any? = {}
        internal var photoResolution: Selector<Resolution>? = null
        internal var frameProcessor: ((Frame) -> Unit)? = null

        fun into(view: CameraView) = apply { this.view = view }
        fun previewScaleType(type: ScaleType) = apply { scaleType = type }
        fun previewResolution(selector: Selector<Resolution>) = apply { previewResolution = selector }
        fun lensPosition(selector: Selector<LensPosition>) = apply { lens = selector }
        fun focusMode(selector: Selector<FocusMode>) = apply { focus = selector }
        fun logger(logger: Logger) = apply { this.logger = logger }
        fun cameraErrorCallback(callback: (CameraException) -> Unit) =
            apply { errorCallback = ResultMapper(6) { callback(it as CameraException) } }
        fun photoResolution(selector: Selector<Resolution>) = apply { photoResolution = selector }
        fun frameProcessor(processor: (Frame) -> Unit) = apply { frameProcessor = processor }
        fun build() = Fotoapparat(this)
    }

    companion object {
        @JvmStatic
        fun with(context: Context) = Builder(context)
    }
}
