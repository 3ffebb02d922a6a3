/*
 * Builds the app's dependency graph when Koin starts. It registers the application context, then
 * one module whose definitions each hand off to a numbered ServiceDefinitions entry or a
 * ReportDefinitions entry and cast the result to the type callers request. Every definition is a
 * single, so it runs once, on first request, and that instance is shared afterwards.
 */
package app.di

import app.appliance.DataRepository
import app.eltavio.sync.ContactsDaoHolder
import app.eltavio.sync.EltaVioRepository
import app.eltavio.sync.ReportConfig
import app.eltavio.sync.ReportRepository
import app.eltavio.sync.CurrentReportRepository
import app.eltavio.sync.UploadQueue
import app.eltavio.sync.UsbDownloadManager
import app.eltavio.sync.ViewStateHolder
import app.reports.AlarmInfo
import app.reports.ContactEmailRepositoryHolder
import app.reports.DeviceInfo
import app.reports.EltaVioReportStore
import app.reports.EmsDebugService
import app.reports.InProgressReportInteractor
import app.reports.PreferenceStore
import app.reports.RefrigeratorLoader
import app.reports.ReportSourceImpl
import app.reports.UsbValidationModel
import com.obmero.fridgetagreader.VaroApp
import domain.ReportDomain
import history.HistoryController
import org.koin.android.ext.koin.androidContext
import org.koin.core.KoinApplication
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import org.koin.dsl.bind
import org.koin.dsl.module
import scope.KoinScope
import storage.FileStorage
import usbaccess.ConfigProvider
import usbaccess.ReportMapper
import java.text.DateFormat
import java.text.SimpleDateFormat

/**
 * Fills the app's Koin application: the Android context, the string-id arrays of the manual-report reasons
 * ("manualReasonIDs") and alarm explanations ("alarmReasonIDs"), and one single for each definition of
 * ServiceDefinitions and ReportDefinitions, under the type and qualifier the app asks them by.
 */
class KoinModuleInit(
    private val application: VaroApp,
    private val manualReasonIds: IntArray,
    private val alarmReasonIds: IntArray,
    private val kind: Int
) : (KoinApplication) -> Unit {

    /**
     * Makes a new ServiceDefinitions for the id and runs it against this scope wrapped as a
     * KoinScope, passing the caller's parameters through. Because every use sits inside a single,
     * this runs once per id.
     */
    private fun Scope.service(id: Int, params: ParametersHolder) =
        ServiceDefinitions(application, id).invoke(KoinScope(this), params)

    /**
     * Works like service, but for ReportDefinitions entries, which are held as values rather than
     * picked by number.
     */
    private fun Scope.report(definition: ReportDefinitions, params: ParametersHolder) =
        definition.invoke(KoinScope(this), params)

    override fun invoke(koinApplication: KoinApplication) {
        koinApplication.androidContext(application)
        koinApplication.modules(module {
            // The two int arrays are told apart only by their qualifiers, so a caller must ask by
            // name. IntArrayDefinition gets 0 for the manual reasons and 1 for the alarm ones.
            single(named("manualReasonIDs")) { params ->
                IntArrayDefinition(manualReasonIds, 0).invoke(KoinScope(this), params) as IntArray
            }
            single(named("alarmReasonIDs")) { params ->
                IntArrayDefinition(alarmReasonIds, 1).invoke(KoinScope(this), params) as IntArray
            }

            // Each cast runs at the first request, not at startup. If a numbered definition
            // returns another type, that first get fails with ClassCastException.
            single { service(0, it) as ReportRepository }
            single { service(1, it) as UploadQueue }
            single { service(2, it) as AlarmInfo }
            single { service(3, it) as RefrigeratorLoader }
            single { service(4, it) as DataRepository }
            single { service(5, it) as PreferenceStore }
            // Ids 6 and 7 give two separate CurrentReportRepository instances, and the qualifier
            // picks between them. A get without a qualifier finds neither.
            single(named("in progress report key")) { service(6, it) as CurrentReportRepository }
            single(named("history report key")) { service(7, it) as CurrentReportRepository }
            // bind also registers this same instance under ReportConfig, so asking for either type
            // returns the one object.
            single { service(8, it) as UsbDownloadManager } bind ReportConfig::class
            single { service(9, it) as FileStorage }
            single { service(10, it) as EltaVioRepository }
            single { service(11, it) as ContactsDaoHolder }

            single { report(ReportDefinitions.reportDomain, it) as ReportDomain }
            single { report(ReportDefinitions.contactEmailRepositoryHolder, it) as ContactEmailRepositoryHolder }
            single { report(ReportDefinitions.reportMapper, it) as ReportMapper }
            single { report(ReportDefinitions.inProgressReportInteractor, it) as InProgressReportInteractor }
            single { report(ReportDefinitions.usbValidationModel, it) as UsbValidationModel }
            single { report(ReportDefinitions.dateFormat, it) as SimpleDateFormat }
            single { report(ReportDefinitions.eltaVioReportStore, it) as EltaVioReportStore }
            single { report(ReportDefinitions.reportExporter, it) as DeviceInfo }
            single { report(ReportDefinitions.reportSource, it) as ReportSourceImpl }
            // These reuse the qualifier strings of ids 6 and 7, but under HistoryController, so
            // they do not clash with the repositories.
            single(named("in progress report key")) { report(ReportDefinitions.inProgressReportHolder, it) as HistoryController }
            single(named("history report key")) { report(ReportDefinitions.historyReportHolder, it) as HistoryController }
            single { report(ReportDefinitions.simpleDateFormat, it) as DateFormat }
            single { report(ReportDefinitions.viewStateHolder, it) as ViewStateHolder }

            // asked for by the definitions and made by none of them
            single { app.usb.ReportRepository() } bind ConfigProvider::class
            // Like the USB repository above, this is created with no arguments. The bind on that
            // line also makes the repository resolvable as ConfigProvider.
            single { EmsDebugService() }
        })
    }
}
