// Stands for Fotoapparat's photo result: the picture as a bitmap, delivered on the main thread when ready.
package io.fotoapparat.result

import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper

class BitmapPhoto(val bitmap: Bitmap, val rotationDegrees: Int)

class PendingResult<T>(private val produce: () -> T?) {
    fun whenAvailable(callback: (T?) -> Unit) {
        Thread {
            val result = try { produce() } catch (e: Exception) { null }
            Handler(Looper.getMainLooper()).post { callback(result) }
        }.start()
    }
}

class PhotoResult(private val decode: () -> Bitmap?) {
    fun toBitmap(): PendingResult<BitmapPhoto> = PendingResult { decode()?.let { BitmapPhoto(it, 0) } }
}
