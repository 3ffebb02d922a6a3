/*
 * Gives fragments and listeners one interface to the hosting activity: the shared report saver and
 * EMS parser, the current report and file storage, navigation, and alerts. openPdf and
 * loadAndOpenReport suspend, so they must be called from a coroutine.
 */
package app.eltavio.callbacks

import app.ems.ui.DialogType
import app.reports.InProgressReportInteractor
import com.obmero.fridgetagreader.data.EltaVio
import storage.FileStorage
import usbaccess.ReportMapper

/** What the fragments and listeners ask of the activity that hosts them (MainActivity). */
interface ActivityHost {
    val reportSaver: InProgressReportInteractor
    val emsParser: ReportMapper

    fun getCurrentReport(): EltaVio?

    fun getPrefsStore(): FileStorage

    fun navigateToHistory(reportId: Int, dialogType: DialogType)

    fun hideKeyboard()

    suspend fun openPdf(reportId: Int)

    suspend fun loadAndOpenReport(reportId: Int)

    fun openReportViewer(report: EltaVio)

    fun navigateToLogger()

    fun showAlert(message: String, title: String?)

    fun showConnectionFailed()

    fun showSnackbar(message: Int, snackbarWidth: Int)

    fun showReport(eltaVio: EltaVio?)
}
