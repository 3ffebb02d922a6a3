package app.di

import com.obmero.fridgetagreader.VaroApp
import org.koin.android.ext.koin.androidContext
import org.koin.core.KoinApplication
import org.koin.core.qualifier.named
import org.koin.dsl.module
import scope.KoinScope
import app.appliance.DataRepository
import app.eltavio.sync.EltaVioRepository
import app.eltavio.sync.ReportConfig
import app.eltavio.sync.ReportRepository
import app.eltavio.sync.ReportRepository2
import app.eltavio.sync.UsbDownloadManager
import app.reports.EltaVioReportStore
import app.reports.EmsDebugService
import app.reports.InProgressReportInteractor
import app.reports.PreferenceStore
import com.obmero.fridgetagreader.data.EltaVioDatabase
import org.koin.dsl.bind
import storage.FileStorage
import usbaccess.ConfigProvider
import usbaccess.ReportMapper
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

/**
 * Fills the app's Koin application: the Android context, and the string-id arrays of the manual-report
 * reasons ("manualReasonIDs") and alarm explanations ("alarmReasonIDs").
 */
class KoinModuleInit(
    private val application: VaroApp,
    private val manualReasonIds: IntArray,
    private val alarmReasonIds: IntArray,
    private val kind: Int
) : (KoinApplication) -> Unit {

    override fun invoke(koinApplication: KoinApplication) {
        koinApplication.androidContext(application)
        koinApplication.modules(module {
            single(named("manualReasonIDs")) { params ->
                IntArrayDefinition(manualReasonIds, 0).invoke(KoinScope(this), params) as IntArray
            }
            single(named("alarmReasonIDs")) { params ->
                IntArrayDefinition(alarmReasonIds, 1).invoke(KoinScope(this), params) as IntArray
            }
            single { SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US) }
            single { PreferenceStore(application) }
            single { ReportRepository(application, get(), get()) }
            single { EltaVioRepository(EltaVioDatabase.getInstance(application)) }
            single { DataRepository(application, UriStreamFunction(1, application)) }
            single { FileStorage(application) }
            single(named("in progress report key")) { ReportRepository2(UriStreamFunction(2, application)) }
            single { InProgressReportInteractor(get(named("in progress report key")), get()) }
            single<DateFormat> { SimpleDateFormat("dd-MM-yyyy HH:mm", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") } }
            single { EltaVioReportStore(get(), get(), get(), get()) }
            single { UsbDownloadManager(application) } bind ReportConfig::class
            single { app.usb.ReportRepository() } bind ConfigProvider::class
            single { ReportMapper(get(), get()) }
            single { EmsDebugService() }
        })
    }
}
