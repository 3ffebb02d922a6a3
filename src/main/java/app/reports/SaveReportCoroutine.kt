package app.reports

import com.obmero.fridgetagreader.data.EltaVio

// Loads the current report, stores the notes typed on the e-mail screen on it and saves it again;
// the emitter gets the saved report, or the error that stopped it.
suspend fun DeviceInfo.saveReportEmail(emailAddress: String, emitter: P6.w_2<EltaVio>) {
    var tempReport: EltaVio?
    try {
        tempReport = this.repository.getEltaVioById(this.reportId ?: 0)
        if(tempReport == null) {
            throw Exception("Report to save not found: ${this.reportId ?: "new report"}")
        }
        tempReport.notes = emailAddress
        this.repository.saveEltaVio(tempReport)
        emitter.g(tempReport)
    } catch (e:Exception) {
        emitter.c(e)
    }
}
