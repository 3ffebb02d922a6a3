package app.imaging

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.File
import java.io.IOException
import java.util.Date
import storage.AppStorage

/** Turns the camera's temporary picture into the report photo: decoded and saved as a JPEG named by the tag. */
object PhotoProcessor {
    @JvmStatic
    fun process(activity: Activity, picture: File, tag: String): File {
        val bitmap = BitmapFactory.decodeFile(picture.path) ?: throw IOException("Cannot decode ${picture.name}")
        val photo = File(AppStorage.directory, AppStorage.fileName(tag, "jpg", Date()))
        photo.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        return photo
    }
}
