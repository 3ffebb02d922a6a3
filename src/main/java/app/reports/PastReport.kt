package app.reports

import com.obmero.fridgetagreader.data.EltaVio
import com.obmero.fridgetagreader.data.ReportAttachmentJson
import java.text.DateFormat
import java.util.Date

/** Where a past report's data came from: typed in by hand, or read from a logger. */
enum class ReportSource { MANUAL, AUTO_LOG }

/** A past report is a draft until its e-mail was generated (its JSON attachment was written). */
enum class ReportState { DRAFT, SENT }

/** One row of the report history and the report shown by the details screen. */
class PastReport(
    @JvmField val id: Int,
    val reportKey: String,
    val source: ReportSource,
    val state: ReportState,
    val timestamp: String,
    val emailDate: String?,
    val facility: String,
    val county: String,
    val manufacturer: String?,
    val model: String?,
    val isWorking: Boolean,
    val temperature: Double?,
    val details: String,
    val attachment: String?,
) {
    var selected = false
    val hasManufacturer get() = !manufacturer.isNullOrBlank()
    val hasModel get() = !model.isNullOrBlank()

    companion object {
        /** The stored reports (newest first) joined with the e-mailed ones' attachments by report id. */
        @JvmStatic
        fun from(dateFormat: DateFormat, reports: List<EltaVio>, sent: List<*>): List<PastReport> {
            val sentById = sent.filterIsInstance<ReportAttachmentJson>().associateBy { it.reportId }
            return reports.filter { it.id != 0 }.map { report ->
                val email = sentById[report.uuid]
                PastReport(
                    report.id,
                    report.uuid ?: "",
                    if (report.deviceId.isNullOrBlank()) ReportSource.MANUAL else ReportSource.AUTO_LOG,
                    if (email == null) ReportState.DRAFT else ReportState.SENT,
                    report.timestamp?.let { dateFormat.format(it) } ?: "",
                    email?.let { dateFormat.format(Date(it.emailSentTimestamp)) },
                    report.facility ?: "",
                    listOfNotNull(report.district, report.state, report.country).filter { it.isNotBlank() }.joinToString(", "),
                    report.manufacturer,
                    report.model,
                    report.isWorking == true,
                    report.temperature,
                    report.refrigeratorType ?: "",
                    report.alarmExplanation ?: report.noDataReason,
                )
            }
        }
    }
}
