// Stands for Fotoapparat's photo result: the picture taken once, handed out as a bitmap or saved to a file
// (photo/RotatedImageWriter, Fotoapparat's save-to-file step), each delivered on the main thread when ready.
package io.fotoapparat.result

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Handler
import android.os.Looper
import images.CapturedPhoto
import java.io.File
import java.util.concurrent.FutureTask
import photo.RotatedImageWriter

class BitmapPhoto(val bitmap: Bitmap, val rotationDegrees: Int)

class PendingResult<T>(private val produce: () -> T?) {
    fun whenAvailable(callback: (T?) -> Unit) {
        Thread {
            val result = try { produce() } catch (e: Exception) { null }
            Handler(Looper.getMainLooper()).post { callback(result) }
        }.start()
    }
}

class PhotoResult(capture: () -> CapturedPhoto?) {
    private val photo = FutureTask(capture).also { Thread(it).start() }

    fun toBitmap(): PendingResult<BitmapPhoto> = PendingResult {
        photo.get()?.let { p -> BitmapFactory.decodeByteArray(p.imageBytes, 0, p.imageBytes.size)?.let { BitmapPhoto(it, p.rotationDegrees) } }
    }

    fun saveToFile(file: File): PendingResult<Unit> = PendingResult { photo.get()?.let { RotatedImageWriter(file).invoke(it); Unit } }
}
