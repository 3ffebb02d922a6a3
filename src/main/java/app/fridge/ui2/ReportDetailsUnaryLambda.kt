/*
 * Handles the report details screen's stream results, chosen by kind. Kind 0 forwards chart data
 * as a ChartDataRequest. Kind 1 reports a chart loading failure and leaves the chart screen. Kind
 * 2 either navigates to the chart or loads the report in the background. Any other kind fills the
 * details views from a PastReport, combining state and source to decide which rows the two hiding
 * helpers remove before text is written.
 */
package app.fridge.ui2

import android.view.View
import androidx.navigation.fragment.NavHostFragment
import databinding.ReportDetailsBinding
import app.eltavio.sync.ChartDataRequest
import app.reports.PastReport
import app.reports.PreferenceStore
import app.reports.ReportSource
import app.reports.ReportState
import app.reports.ReportSourceImpl
import com.intven.varo.R
import com.obmero.fridgetagreader.data.entities.EmsChartData
import com.obmero.fridgetagreader.presentation.MainActivity
import com.obmero.fridgetagreader.presentation.fragments.ReportDetailsFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.logging.AppLogger

class ReportDetailsUnaryLambda(
    private val fragment: ReportDetailsFragment,
    private val kind: Int
) : (Any?) -> Any? {
    /**
     * The argument's type depends on kind: EmsChartData for 0, Throwable for 1, Boolean for 2 and
     * PastReport otherwise. A mismatch throws ClassCastException.
     */
    override fun invoke(errorValue: Any?): Any? {
        when (kind) {
            0 -> {
                // settingsLazy must hold a ReportSourceImpl, or the cast throws before anything
                // reaches historyRepo.progress.
                val data = errorValue as EmsChartData
                (fragment.settingsLazy.value as ReportSourceImpl).historyRepo.progress.onNext(
                    ChartDataRequest(data)
                )
            }

            1 -> {
                val t = errorValue as Throwable
                AppLogger.error(
                    "ReportDetailsFragment",
                    "Failed to load in chart viewer dataset: " + t.message
                )
                val navController = NavHostFragment.findNavController(fragment)
                // This acts only if the top back-stack destination has the label chart; otherwise
                // the failure is only logged.
                if (navController.currentBackStackEntry?.destination?.label == "chart") {
                    // Without a host activity the alert is skipped but the back stack is still
                    // popped. A null message formats as an empty string.
                    fragment.hostActivity?.let {
                        (it as MainActivity).showAlert(
                            fragment.requireContext().getString(
                                R.string.report_viewer_error_message, t.message ?: ""
                            ),
                            fragment.getString(R.string.report_viewer_title)
                        )
                    }
                    navController.popBackStack()
                }
            }

            2 -> {
                val it = errorValue as Boolean
                if (it) {
                    // Any exception from navigate, such as the action not being valid from the
                    // current destination, is swallowed silently.
                    try {
                        NavHostFragment.findNavController(fragment)
                            .navigate(R.id.action_details_to_chart, null)
                    } catch (_: Exception) {
                    }
                } else {
                    // A null reportId skips loading. Otherwise loadAndOpenReport runs in a new
                    // coroutine scope on the IO dispatcher, and the host activity is looked up
                    // inside that coroutine.
                    val i = fragment.reportId?.toInt()
                    if (i != null) {
                        CoroutineScope(Dispatchers.IO).launch {
                            fragment.hostActivity?.let {
                                (it as MainActivity).loadAndOpenReport(i)
                            }
                        }
                    }
                }
            }

            else -> {
                val report = errorValue as PastReport
                val binding = fragment.binding
                // A report can be neither AUTO_LOG nor MANUAL, and such a report always takes the
                // last layout branch.
                val isDraft = report.state == ReportState.DRAFT
                val isAutomatic = report.source == ReportSource.AUTO_LOG
                val isManual = report.source == ReportSource.MANUAL

                val draftRow = binding.draftText
                val draftFooter = binding.sendSelectedReportButton
                val sentRow = binding.openEmailButton
                val emailSentText = binding.dataSentToEmail
                val emailGeneratedText = binding.reportEmailGeneratedDate

                // Branch order decides the layout. A SENT AUTO_LOG report, or a manual report in a
                // state other than DRAFT or SENT, falls through to the last branch, which hides
                // the draft text and footer.
                if (isDraft && isManual) {
                    hideAllRows(binding)
                    binding.emailDisclaimerText.visibility = View.GONE
                    sentRow.visibility = View.GONE
                    emailGeneratedText.visibility = View.GONE
                } else if (isDraft && isAutomatic) {
                    hideConditionalRows(binding, report)
                    sentRow.visibility = View.GONE
                    emailSentText.visibility = View.GONE
                } else if (report.state == ReportState.SENT && isManual) {
                    hideAllRows(binding)
                    binding.separateLine1.visibility = View.GONE
                    draftRow.visibility = View.GONE
                    draftFooter.visibility = View.GONE
                } else {
                    hideConditionalRows(binding, report)
                    draftRow.visibility = View.GONE
                    draftFooter.visibility = View.GONE
                }

                // isBlank treats a whitespace-only facility as missing, so a facility of two
                // spaces shows the county alone.
                binding.selectedReportFacilityData.text = if (!report.facility.isBlank()) {
                    String.format(
                        fragment.getString(R.string.selected_report_facility_data),
                        report.facility,
                        report.county
                    )
                } else {
                    report.county
                }

                binding.loggerDataCaptureDate.text =
                    String.format(fragment.getString(R.string.logger_data_captured), report.timestamp)
                binding.reportCreatedDate.text =
                    String.format(fragment.getString(R.string.report_created_date), report.timestamp)

                // A non-null emailDate only sets text and never makes the row visible again. A row
                // hidden above stays hidden, such as the generated date for a manual draft.
                if (report.emailDate != null) {
                    emailGeneratedText.text = String.format(
                        fragment.getString(R.string.report_email_generated_date),
                        report.emailDate
                    )
                } else {
                    emailGeneratedText.visibility = View.GONE
                }

                if (report.emailDate != null) {
                    emailSentText.text =
                        String.format(fragment.getString(R.string.report_email_sent), report.emailDate)
                } else {
                    emailSentText.visibility = View.GONE
                }

                // These texts are written even for rows the layout branch hid, so hidden rows
                // still hold current values.
                binding.manualReportText.text =
                    fragment.getString(R.string.past_report_manual_refrigerator)
                binding.manufacturerText.text =
                    String.format(fragment.getString(R.string.past_report_refrigerator_manufacturer), report.manufacturer)
                binding.refrigeratorModelText2.text =
                    String.format(fragment.getString(R.string.past_report_refrigerator_model), report.model)
                binding.refrigeratorWorkingText2.text =
                    String.format(
                        fragment.getString(R.string.past_report_refrigerator_working),
                        fragment.getString(if (report.isWorking) R.string.yes else R.string.no)
                    )
                binding.temperatureText2.text =
                    String.format(
                        fragment.getString(R.string.past_report_refrigerator_temperature),
                        report.temperature
                    )
                // The unit text is the preference string stored under report.details, and
                // preferencesLazy must hold a PreferenceStore.
                binding.refrigeratorUnitText.text =
                    (fragment.preferencesLazy.value as PreferenceStore).getStringByKey(report.details)

                val attachRow = binding.alarmExplanationTitle
                val attachText = binding.alarmExplanationText
                // The attachment rows are the only views this method sets VISIBLE, so they show
                // whenever an attachment exists, whatever the layout branch chose.
                if (report.attachment != null) {
                    attachRow.visibility = View.VISIBLE
                    attachText.visibility = View.VISIBLE
                    attachText.text = (fragment.preferencesLazy.value as PreferenceStore).getStringByKey(report.attachment)
                } else {
                    attachRow.visibility = View.GONE
                    attachText.visibility = View.GONE
                }

                // reportKey must have at least 8 characters, or substring throws
                // StringIndexOutOfBoundsException; a 20-character key shows its first 8.
                fragment.draftEmailAddress = report.reportKey
                binding.reportIdButton.text = report.reportKey.substring(0, 8)
            }
        }
        return Unit
    }

    /**
     * Hides the separator, manual text, working text, created date and email generated date, plus
     * manufacturer and model only when the report lacks them. It never shows a view, so anything
     * already hidden stays hidden.
     */
    private fun hideConditionalRows(
        binding: ReportDetailsBinding,
        report: PastReport
    ) {
        binding.separateLine1.visibility = View.GONE
        binding.manualReportText.visibility = View.GONE
        if (!report.hasManufacturer) {
            binding.manufacturerText.visibility = View.GONE
            binding.manufacturerText.visibility = View.GONE
        }
        if (!report.hasModel) {
            binding.refrigeratorModelText2.visibility = View.GONE
            binding.refrigeratorModelText2.visibility = View.GONE
        }
        binding.refrigeratorWorkingText2.visibility = View.GONE
        binding.reportCreatedDate.visibility = View.GONE
        binding.reportEmailGeneratedDate.visibility = View.GONE
    }

    /**
     * Hides the manufacturer, model, capture date, sent-to-email, temperature and unit rows
     * whatever the report holds, and leaves the working and manual texts untouched.
     */
    private fun hideAllRows(binding: ReportDetailsBinding) {
        binding.manufacturerText.visibility = View.GONE
        binding.refrigeratorModelText2.visibility = View.GONE
        binding.manufacturerText.visibility = View.GONE
        binding.refrigeratorModelText2.visibility = View.GONE
        binding.loggerDataCaptureDate.visibility = View.GONE
        binding.dataSentToEmail.visibility = View.GONE
        binding.temperatureText2.visibility = View.GONE
        binding.temperatureText2.visibility = View.GONE
        binding.refrigeratorUnitText.visibility = View.GONE
    }
}
