package app.imaging

import android.app.Activity
import app.storage.ImageStorage
import java.io.File
import java.util.Date
import storage.AppStorage

/** Turns the camera's temporary picture into the report photo: decoded and saved as a JPEG named by the tag. */
object PhotoProcessor {
    @JvmStatic
    fun process(activity: Activity, picture: File, tag: String): File {
        return ImageStorage.writeJpeg(picture, File(AppStorage.directory, AppStorage.fileName(tag, "jpg", Date())))
    }
}
