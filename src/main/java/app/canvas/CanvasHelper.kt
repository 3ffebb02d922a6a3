package app.canvas

import android.graphics.Canvas

object CanvasHelper {

    @JvmField
    val sharedCanvas = Canvas()

    // Only Android-backed canvases are supported; any other canvas fails the cast
    @JvmStatic
    fun DrawCanvas.getNativeCanvas(): Canvas {
        return (this as AndroidCanvas).internalCanvas
    }
}
