package app.imaging

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.File
import java.io.IOException

/** Turns the camera's temporary picture into the report photo: decoded and saved as a JPEG named by the tag. */
object PhotoProcessor {
    @JvmStatic
    fun process(activity: Activity, picture: File, tag: String): File {
        val bitmap = BitmapFactory.decodeFile(picture.path) ?: throw IOException("Cannot decode ${picture.name}")
        val photo = File(File(activity.filesDir, "photos").apply { mkdirs() }, "${tag}_${System.currentTimeMillis()}.jpg")
        photo.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        return photo
    }
}
