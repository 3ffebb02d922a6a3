/*
 * Turns an integer kind into a Koin lookup: each invoke gets the Koin scope of the stored
 * ComponentCallbacks and asks it for the type tied to that kind, with the stored qualifier and no
 * parameters. The provider keeps no instance of its own, so every call goes back to the scope. The
 * file-level opt-in admits Koin APIs marked internal.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package app.eltavio.callbacks

import android.content.ComponentCallbacks
import app.reports.ContactEmailRepositoryHolder
import app.reports.EltaVioReportStore
import app.reports.EltaVioReportStore as EltaVioReportStoreHolder
import app.reports.InProgressReportInteractor
import app.reports.PreferenceStore
import app.reports.PreferenceStore as PreferenceStoreEntityHolder
import app.reports.UsbValidationModel as ReactiveEmsInteractor
import app.reports.ReportSourceImpl as UsbConnectorViewModel
import app.appliance.DataRepository
import usbaccess.ReportMapper
import org.koin.android.ext.android.getKoinScope
import org.koin.core.qualifier.Qualifier
import storage.FileStorage
import java.text.SimpleDateFormat

/**
 * kind is fixed at construction and picks the type; qualifier may be null, which asks Koin for the
 * unqualified definition.
 */
class DependencyProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val kind: Int
) : () -> Any? {

    override operator fun invoke(): Any? {
        // Several kinds name the same type, directly or through an import alias: 1, 18 and 27
        // resolve EltaVioReportStore; 10, 19, 24 and the else branch resolve PreferenceStore; 4
        // and 9 resolve UsbValidationModel; 15 to 17 resolve ReportSourceImpl. Any kind outside 0
        // to 28, such as 29 or -1, falls to else.
        return when (kind) {
            0 -> callbacks.getKoinScope().get<ReportMapper>(qualifier, null)
            1 -> callbacks.getKoinScope().get<EltaVioReportStore>(qualifier, null)
            2 -> callbacks.getKoinScope().get<DataRepository>(qualifier, null)
            3 -> callbacks.getKoinScope().get<InProgressReportInteractor>(qualifier, null)
            4 -> callbacks.getKoinScope().get<ReactiveEmsInteractor>(qualifier, null)
            5 -> callbacks.getKoinScope().get<ContactEmailRepositoryHolder>(qualifier, null)
            6 -> callbacks.getKoinScope().get<FileStorage>(qualifier, null)
            7 -> callbacks.getKoinScope().get<FileStorage>(qualifier, null)
            8 -> callbacks.getKoinScope().get<InProgressReportInteractor>(qualifier, null)
            9 -> callbacks.getKoinScope().get<ReactiveEmsInteractor>(qualifier, null)
            10 -> callbacks.getKoinScope().get<PreferenceStoreEntityHolder>(qualifier, null)
            11 -> callbacks.getKoinScope().get<InProgressReportInteractor>(qualifier, null)
            12 -> callbacks.getKoinScope().get<ContactEmailRepositoryHolder>(qualifier, null)
            13 -> callbacks.getKoinScope().get<ReportMapper>(qualifier, null)
            14 -> callbacks.getKoinScope().get<ReportMapper>(qualifier, null)
            15 -> callbacks.getKoinScope().get<UsbConnectorViewModel>(qualifier, null)
            16 -> callbacks.getKoinScope().get<UsbConnectorViewModel>(qualifier, null)
            17 -> callbacks.getKoinScope().get<UsbConnectorViewModel>(qualifier, null)
            18 -> callbacks.getKoinScope().get<EltaVioReportStoreHolder>(qualifier, null)
            19 -> callbacks.getKoinScope().get<PreferenceStore>(qualifier, null)
            // IntArray is looked up like any other type, so a definition of IntArray under this
            // qualifier must exist; Koin's get throws when the scope has no matching definition.
            20 -> callbacks.getKoinScope().get<IntArray>(qualifier, null)
            21 -> callbacks.getKoinScope().get<InProgressReportInteractor>(qualifier, null)
            22 -> callbacks.getKoinScope().get<InProgressReportInteractor>(qualifier, null)
            23 -> callbacks.getKoinScope().get<SimpleDateFormat>(qualifier, null)
            24 -> callbacks.getKoinScope().get<PreferenceStore>(qualifier, null)
            25 -> callbacks.getKoinScope().get<InProgressReportInteractor>(qualifier, null)
            26 -> callbacks.getKoinScope().get<IntArray>(qualifier, null)
            27 -> callbacks.getKoinScope().get<EltaVioReportStore>(qualifier, null)
            28 -> callbacks.getKoinScope().get<InProgressReportInteractor>(qualifier, null)
            else -> callbacks.getKoinScope().get<PreferenceStore>(qualifier, null)
        }
    }
}
