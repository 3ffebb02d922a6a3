package storage

import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Where the app keeps its files, under the app's external files folder that VaroApp sets at start.
 */
object AppStorage {
    @JvmField
    var externalFilesDir: File? = null

    /** A report's own files: logger data, photos and barcode photos. */
    @JvmStatic
    val directory: File
        get() = File(externalFilesDir, "data").also { it.mkdirs() }

    /** Chart snapshots attached to reports. */
    @JvmStatic
    val chartDirectory: File
        get() = File(externalFilesDir, "charts").also { it.mkdirs() }

    /** The JSON reports written for e-mails. */
    @JvmStatic
    val reportsDir: File
        get() = File(externalFilesDir, "reports").also { it.mkdirs() }

    /** Where the files read off a USB logger are copied, one folder per download date. */
    @JvmStatic
    val dataDirectory: File
        get() = File(externalFilesDir, "data").also { it.mkdirs() }

    /** Where files are copied to be shared with other apps (the drawer's "send logs"). */
    @JvmStatic
    val exportDirectory: File
        get() = File(externalFilesDir, "export").also { it.mkdirs() }

    @JvmField
    val dateFormat: Lazy<SimpleDateFormat> = lazy { SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US) }

    /** A report file's name: the device id, the time and the extension. */
    @JvmStatic
    fun fileName(name: String?, extension: String, date: Date): String =
        fileNamePrefix(name) + "_" + dateFormat.value.format(date) + "." + extension

    /** A device id made safe for a file name. */
    @JvmStatic
    fun fileNamePrefix(name: String?): String = (name ?: "").replace(Regex("[^A-Za-z0-9_-]"), "_")
}
