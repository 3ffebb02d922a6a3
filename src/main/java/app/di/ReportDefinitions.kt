/*
 * Builds the report-related objects for the Koin-style container. Each instance carries an id, and
 * invoke dispatches on it to one factory method. That method constructs the object and pulls its
 * dependencies from the passed scope by class and, for CurrentReportRepository, also by qualifier
 * name. The parameters argument is never read. Objects depend on one another through the scope:
 * the exporter asks for EltaVioReportStore, which in turn asks for DateFormat and
 * InProgressReportInteractor, and the order of resolution is left to the scope.
 */
package app.di

import app.eltavio.sync.ContactsDaoHolder
import app.eltavio.sync.EltaVioRepository
import app.eltavio.sync.ReportConfig
import app.eltavio.sync.ReportRepository
import app.eltavio.sync.CurrentReportRepository
import app.eltavio.sync.UploadQueue
import app.eltavio.sync.ViewStateHolder
import app.reports.AlarmInfo
import app.reports.ContactEmailRepositoryHolder
import app.reports.EltaVioReportStore
import app.reports.InProgressReportInteractor
import app.reports.RefrigeratorLoader
import app.reports.DeviceInfo
import app.reports.ReportSourceImpl
import app.reports.UsbValidationModel
import usbaccess.ConfigProvider
import usbaccess.ReportMapper
import history.HistoryController
import storage.FileStorage
import domain.ReportDomain
import parameters.ParametersHolder
import qualifier.QualifierName
import scope.KoinScope
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import kotlin.jvm.internal.Lambda
import functions.BinaryLambda

/**
 * Koin definitions for report-related components
 */
class ReportDefinitions(private val id: Int) :
    Lambda<Any?>(2), BinaryLambda<KoinScope, ParametersHolder, Any?> {

    /**
     * One shared instance per id from 0 to 12, so registration code can pass a ready definition
     * instead of allocating a new one.
     */
    companion object {
        @JvmField
        val reportDomain = ReportDefinitions(0)

        @JvmField
        val contactEmailRepositoryHolder = ReportDefinitions(1)

        @JvmField
        val reportMapper = ReportDefinitions(2)

        @JvmField
        val inProgressReportInteractor = ReportDefinitions(3)

        @JvmField
        val usbValidationModel = ReportDefinitions(4)

        @JvmField
        val dateFormat = ReportDefinitions(5)

        @JvmField
        val eltaVioReportStore = ReportDefinitions(6)

        @JvmField
        val reportExporter = ReportDefinitions(7)

        @JvmField
        val reportSource = ReportDefinitions(8)

        @JvmField
        val inProgressReportHolder = ReportDefinitions(9)

        @JvmField
        val historyReportHolder = ReportDefinitions(10)

        @JvmField
        val simpleDateFormat = ReportDefinitions(11)

        @JvmField
        val viewStateHolder = ReportDefinitions(12)
    }

    /**
     * Ids 0 to 11 map one-to-one to factories; 12 and any other value, negatives included, fall
     * through to the ViewStateHolder factory.
     */
    override fun invoke(scope: KoinScope, params: ParametersHolder): Any? = when (id) {
        0 -> reportDomainDefinition(scope)
        1 -> contactEmailRepositoryHolderDefinition(scope)
        2 -> reportMapperDefinition(scope)
        3 -> inProgressReportInteractorDefinition(scope)
        4 -> usbValidationModelDefinition(scope)
        5 -> dateFormatDefinition(scope)
        6 -> eltaVioReportStoreDefinition(scope)
        7 -> reportExporterDefinition(scope)
        8 -> reportSourceImplDefinition(scope)
        9 -> inProgressReportHolderDefinition(scope)
        10 -> historyReportHolderDefinition(scope)
        11 -> simpleDateFormatDefinition(scope)
        else -> viewStateHolderDefinition(scope)
    }

    private fun reportDomainDefinition(scope: KoinScope) = ReportDomain()

    /**
     * The ContactsDaoHolder is looked up without a qualifier, so the scope must supply an
     * unqualified one of that class.
     */
    private fun contactEmailRepositoryHolderDefinition(scope: KoinScope) = ContactEmailRepositoryHolder(
        scope.get<ContactsDaoHolder>(null, ContactsDaoHolder::class, null)
    )

    /**
     * ReportMapper combines two configuration sources, ConfigProvider and ReportConfig, both
     * resolved by class only.
     */
    private fun reportMapperDefinition(scope: KoinScope) = ReportMapper(
        scope.get<ConfigProvider>(null, ConfigProvider::class, null),
        scope.get<ReportConfig>(null, ReportConfig::class, null)
    )

    /**
     * Uses the CurrentReportRepository under the "in progress report key" qualifier, keeping it
     * apart from the "history report key" instance that ReportSourceImpl asks for.
     */
    private fun inProgressReportInteractorDefinition(scope: KoinScope) = InProgressReportInteractor(
        scope.get<CurrentReportRepository>(
            null, CurrentReportRepository::class, QualifierName("in progress report key")
        ),
        scope.get<EltaVioRepository>(null, EltaVioRepository::class, null)
    )

    private fun usbValidationModelDefinition(scope: KoinScope) = UsbValidationModel(
        scope.get<ReportMapper>(null, ReportMapper::class, null),
        scope.get<UploadQueue>(null, UploadQueue::class, null)
    )

    /**
     * A fixed pattern with Locale.US keeps digits and layout independent of the device locale; for
     * example, a moment at 9:05 in UTC formats its time part as 09:05.
     */
    private fun dateFormatDefinition(scope: KoinScope): DateFormat =
        SimpleDateFormat("dd-MM-yyyy HH:mm", Locale.US).apply {
            // Pinning UTC means the same instant always yields the same string, whatever zone the
            // device is set to.
            timeZone = TimeZone.getTimeZone("UTC")
        }

    // Resolves the SimpleDateFormat registered in the scope and exposes it as a DateFormat
    private fun simpleDateFormatDefinition(scope: KoinScope): DateFormat =
        scope.get<DateFormat>(null, SimpleDateFormat::class, null)

    /**
     * Every consumer in this file that formats dates, this store included, asks the scope for the
     * DateFormat class and gets whatever the scope returns for it.
     */
    private fun eltaVioReportStoreDefinition(scope: KoinScope) = EltaVioReportStore(
        scope.get<DateFormat>(null, DateFormat::class, null),
        scope.get<InProgressReportInteractor>(null, InProgressReportInteractor::class, null),
        scope.get<EltaVioRepository>(null, EltaVioRepository::class, null),
        scope.get<ReportRepository>(null, ReportRepository::class, null)
    )

    /**
     * Registered as reportExporter, this factory constructs DeviceInfo; it needs the
     * EltaVioReportStore built by id 6, so the scope must be able to supply that store when this
     * runs.
     */
    private fun reportExporterDefinition(scope: KoinScope) = DeviceInfo(
        scope.get<EltaVioReportStore>(null, EltaVioReportStore::class, null),
        scope.get<InProgressReportInteractor>(null, InProgressReportInteractor::class, null),
        scope.get<ReportRepository>(null, ReportRepository::class, null),
        scope.get<DateFormat>(null, DateFormat::class, null),
        scope.get<FileStorage>(null, FileStorage::class, null)
    )

    /**
     * Takes the CurrentReportRepository under the "history report key" qualifier, the counterpart
     * to the in-progress one used by InProgressReportInteractor.
     */
    private fun reportSourceImplDefinition(scope: KoinScope) = ReportSourceImpl(
        scope.get<DateFormat>(null, DateFormat::class, null),
        scope.get<ViewStateHolder>(null, ViewStateHolder::class, null),
        scope.get<ReportRepository>(null, ReportRepository::class, null),
        scope.get<EltaVioRepository>(null, EltaVioRepository::class, null),
        scope.get<CurrentReportRepository>(
            null, CurrentReportRepository::class, QualifierName("history report key")
        ),
        scope.get<AlarmInfo>(null, AlarmInfo::class, null),
        scope.get<RefrigeratorLoader>(null, RefrigeratorLoader::class, null)
    )

    /**
     * HistoryController takes no constructor arguments, so the qualified repository lookup only
     * makes the scope resolve that repository before the controller is built.
     */
    private fun inProgressReportHolderDefinition(scope: KoinScope): HistoryController {
        scope.get<CurrentReportRepository>(null, CurrentReportRepository::class, QualifierName("in progress report key"))
        return HistoryController()
    }

    /**
     * Same pattern as the in-progress holder, but with the "history report key" qualifier.
     */
    private fun historyReportHolderDefinition(scope: KoinScope): HistoryController {
        scope.get<CurrentReportRepository>(null, CurrentReportRepository::class, QualifierName("history report key"))
        return HistoryController()
    }

    private fun viewStateHolderDefinition(scope: KoinScope) = ViewStateHolder()
}
