package usbaccess

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbManager
import android.os.Build
import app.eltavio.sync.ReportConfig
import app.eltavio.sync.UsbConnectionJob
import app.eltavio.sync.UsbDownloadManager
import app.logging.AppLogger
import app.usb.ReportRepository
import app.fridge.ui2.ConnectionState
import com.obmero.fridgetagreader.data.entities.usb.Connection
import com.obmero.fridgetagreader.data.entities.usb.LoggerData
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.BehaviorSubject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.java.KoinJavaComponent
import storage.FileStorage

/**
 * The app's USB hub. An attached logger is asked for permission with the app's permission action; the
 * permission receiver ([configProvider]) answers, and a granted device is read by [UsbConnectionJob] on
 * the download service ([reportConfig]), whose [Connection] stages the screens observe.
 */
class ReportMapper(private val configProvider: ConfigProvider, private val reportConfig: ReportConfig) {

    /** The download service; step 1 reads its connection. */
    val usbService: ReportConfig get() = reportConfig

    /** Each connection stage the download service publishes. */
    @Suppress("UNCHECKED_CAST")
    val updates: Observable<Connection> =
        ((reportConfig as UsbDownloadManager).connectionFlow as Observable<Any>).map { it as Connection }

    /** The stage of the connection as step 1 shows it. */
    val connectionStates: Observable<ConnectionState>
        get() = updates.map { connection ->
            when {
                connection.hasError() -> ConnectionState.Error
                connection.emsData != null -> ConnectionState.Success
                connection.isAttached -> ConnectionState.InProgress
                else -> ConnectionState.Disconnected
            }
        }

    /** The data of each finished download, once. */
    val statusFlow: Observable<LoggerData> =
        updates.filter { it.emsData != null }.map { it.emsData!! }.distinctUntilChanged { a, b -> a === b }

    /** The EMS debugging switch as last stored, given on each [map]. */
    val status: BehaviorSubject<Boolean> = BehaviorSubject.create()

    private var permissions: Disposable? = null
    private var receiverContext: Context? = null

    /** On resume: gives the stored debugging switch and looks for a logger that is already plugged in. */
    fun map(context: Context) {
        status.onNext(KoinJavaComponent.get<FileStorage>(FileStorage::class.java).isEmsDebugging())
        attach(context)
    }

    /** Registers the permission receiver and asks for each attached device that is not being read. */
    fun attach(context: Context) {
        if (!isUsbModeSupported(context)) return
        connect(context)
    }

    fun onDeviceAttached(context: Context) = connect(context)

    fun onDeviceDetached(context: Context) {
        AppLogger.info(TAG, "USB device detached")
        reset()
    }

    fun isUsbModeSupported(context: Context?): Boolean =
        context?.packageManager?.hasSystemFeature(PackageManager.FEATURE_USB_HOST) == true

    /** Asks for permission to read each attached device; a device already granted is read at once. */
    fun connect(context: Context) {
        val appContext = context.applicationContext
        listen(appContext)
        val usbManager = appContext.getSystemService(Context.USB_SERVICE) as UsbManager? ?: return
        for (device in usbManager.deviceList.values) {
            if (reportConfig.connection.isAttached) return
            if (usbManager.hasPermission(device)) {
                download(device)
            } else {
                val intent = Intent(PERMISSION_ACTION).setPackage(appContext.packageName)
                val flags = if (Build.VERSION.SDK_INT >= 31) PendingIntent.FLAG_MUTABLE else 0
                AppLogger.info(TAG, "Requesting permission for " + device.deviceName)
                (configProvider as ReportRepository).deviceNames.add(device.deviceName)
                usbManager.requestPermission(device, PendingIntent.getBroadcast(appContext, 0, intent, flags))
            }
        }
    }

    /** Back to no device: the connection is cleared. */
    fun reset() {
        reportConfig.connection = Connection(false, null, null, null, null, null, null)
    }

    /** Stops listening for permission answers. */
    fun release() {
        permissions?.dispose()
        permissions = null
        receiverContext?.unregisterReceiver(configProvider as ReportRepository)
        receiverContext = null
    }

    private fun listen(context: Context) {
        if (receiverContext != null) return
        val receiver = configProvider as ReportRepository
        val filter = IntentFilter(PERMISSION_ACTION)
        if (Build.VERSION.SDK_INT >= 33) {
            context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED)
        } else {
            context.registerReceiver(receiver, filter)
        }
        receiverContext = context
        permissions = receiver.eventBus.subscribe { result ->
            if (result.granted) download(result.device)
        }
    }

    private fun download(device: UsbDevice) {
        val job = UsbConnectionJob(reportConfig as UsbDownloadManager, device, null)
        @Suppress("UNCHECKED_CAST")
        CoroutineScope(Dispatchers.IO).launch(block = job as suspend CoroutineScope.() -> Unit)
    }

    companion object {
        const val PERMISSION_ACTION = "org.nhgh.usb.USB_PERMISSION"
        private val TAG = ReportMapper::class.java.simpleName
    }
}
