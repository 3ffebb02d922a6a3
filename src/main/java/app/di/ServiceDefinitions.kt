/*
 * Constructs services, repositories and storage helpers for the container from the application
 * passed at construction. invoke selects a factory by id, and most factories hand the application
 * context straight to a constructor. Only ReportRepository pulls dependencies from the scope.
 * Several objects receive a UriStreamFunction bound to the same application, through which they
 * open Uri content as streams.
 */
package app.di

import app.appliance.DataRepository
import app.eltavio.sync.ContactsDaoHolder
import app.eltavio.sync.EltaVioRepository
import app.eltavio.sync.ReportRepository
import app.eltavio.sync.CurrentReportRepository
import app.eltavio.sync.UploadQueue
import app.eltavio.sync.UsbDownloadManager
import app.reports.AlarmInfo
import app.reports.PreferenceStore
import app.reports.RefrigeratorLoader
import app.dispatch.AppContextCallback
import storage.FileStorage
import com.obmero.fridgetagreader.VaroApp
import com.obmero.fridgetagreader.data.EltaVioDatabase
import parameters.ParametersHolder
import scope.KoinScope
import java.text.SimpleDateFormat
import kotlin.jvm.internal.Lambda
import functions.BinaryLambda

/**
 * Koin definitions for services, repositories, and utilities
 */
class ServiceDefinitions(private val application: VaroApp, private val id: Int) :
    Lambda<Any?>(2), BinaryLambda<KoinScope, ParametersHolder, Any?> {

    /**
     * Ids 0 to 10 select their own factory; 11 and any other value build the ContactsDaoHolder.
     */
    override fun invoke(scope: KoinScope, params: ParametersHolder): Any? = when (id) {
        0 -> reportRepositoryDefinition(scope)
        1 -> uploadQueueDefinition(scope)
        2 -> alarmCheckerDefinition(scope)
        3 -> refrigeratorLoaderDefinition(scope)
        4 -> dataRepositoryDefinition(scope)
        5 -> preferenceStoreDefinition(scope)
        6 -> reportRepository2AlarmDefinition(scope)
        7 -> reportRepository2RefrigeratorDefinition(scope)
        8 -> usbDownloadManagerDefinition(scope)
        9 -> fileStorageDefinition(scope)
        10 -> eltaVioRepositoryDefinition(scope)
        else -> contactsDaoHolderDefinition(scope)
    }

    /**
     * The formatter is looked up by the SimpleDateFormat class, not DateFormat, so the scope needs
     * a definition that resolves under that class.
     */
    private fun reportRepositoryDefinition(scope: KoinScope) = ReportRepository(
        application.applicationContext,
        scope.get<SimpleDateFormat>(null, SimpleDateFormat::class, null),
        scope.get<PreferenceStore>(null, PreferenceStore::class, null)
    )

    /**
     * The queue gets an AppContextCallback built around the application rather than the bare
     * context.
     */
    private fun uploadQueueDefinition(scope: KoinScope) = UploadQueue(
        AppContextCallback(9, application)
    )

    /**
     * AlarmInfo, DataRepository and both CurrentReportRepository factories each receive a
     * UriStreamFunction with kinds 0 to 3; the kind does not change the result, and each one opens
     * the Uri through VaroApp.openUriStream.
     */
    private fun alarmCheckerDefinition(scope: KoinScope) = AlarmInfo(
        UriStreamFunction(0, application)
    )

    private fun refrigeratorLoaderDefinition(scope: KoinScope) = RefrigeratorLoader(
        application.applicationContext
    )

    private fun dataRepositoryDefinition(scope: KoinScope) = DataRepository(
        application.applicationContext,
        UriStreamFunction(1, application)
    )

    private fun preferenceStoreDefinition(scope: KoinScope) = PreferenceStore(
        application.applicationContext
    )

    /**
     * This factory and the next each construct their own CurrentReportRepository, so every call
     * yields a separate instance.
     */
    private fun reportRepository2AlarmDefinition(scope: KoinScope) = CurrentReportRepository(
        UriStreamFunction(2, application)
    )

    private fun reportRepository2RefrigeratorDefinition(scope: KoinScope) = CurrentReportRepository(
        UriStreamFunction(3, application)
    )

    private fun usbDownloadManagerDefinition(scope: KoinScope) = UsbDownloadManager(
        application.applicationContext
    )

    private fun fileStorageDefinition(scope: KoinScope) = FileStorage(
        application.applicationContext
    )

    /**
     * EltaVioRepository and ContactsDaoHolder both obtain the database through
     * EltaVioDatabase.getInstance with the application context.
     */
    private fun eltaVioRepositoryDefinition(scope: KoinScope) = EltaVioRepository(
        EltaVioDatabase.getInstance(application.applicationContext)
    )

    private fun contactsDaoHolderDefinition(scope: KoinScope) = ContactsDaoHolder(
        EltaVioDatabase.getInstance(application.applicationContext)
    )
}
