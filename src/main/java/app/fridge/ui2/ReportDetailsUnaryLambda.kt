package app.fridge.ui2

import android.view.View
import androidx.navigation.fragment.findNavController
import app.fridge.ui.ReportDetailsBinding
import app.eltavio.sync.ChartDataRequest
import app.reports.PastReport
import app.reports.PreferenceStore
import app.reports.ReportSource
import app.reports.ReportSourceImpl
import app.reports.ReportStatus
import com.intven.varo.R
import com.obmero.fridgetagreader.data.entities.EmsChartData
import com.obmero.fridgetagreader.presentation.MainActivity
import com.obmero.fridgetagreader.presentation.fragments.ReportDetailsFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.render.AppLogger

class ReportDetailsUnaryLambda(
    private val fragment: ReportDetailsFragment,
    private val kind: Int
) : (Any?) -> Any? {
    override fun invoke(errorValue: Any?): Any? {
        when (kind) {
            0 -> {
                val data = errorValue as EmsChartData
                (fragment.settingsLazy.value as ReportSourceImpl).historyRepo.chartRequests.progress(
                    ChartDataRequest(data)
                )
            }

            1 -> {
                val t = errorValue as Throwable
                AppLogger.error(
                    "ReportDetailsFragment",
                    "Failed to load in chart viewer dataset: " + t.message
                )
                val navController = fragment.findNavController()
                if (navController.currentBackStackEntry?.destination?.label == "chart") {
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
                    try {
                        fragment.findNavController()
                            .navigate(R.id.action_details_to_chart, null)
                    } catch (_: Exception) {
                    }
                } else {
                    val i = fragment.reportId?.toInt()
                    if (i != null) {
                        CoroutineScope(Dispatchers.Main).launch {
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
                val isDraft = report.status == ReportStatus.Draft
                val isAutomatic = report.source == ReportSource.Logger
                val isManual = report.source == ReportSource.Manual

                val draftRow = binding.draftRow
                val draftFooter = binding.draftFooter
                val sentRow = binding.sentRow
                val emailSentText = binding.emailSentText
                val emailGeneratedText = binding.emailGeneratedText

                if (isDraft && isManual) {
                    hideAllRows(binding)
                    binding.draftNote.visibility = View.GONE
                    sentRow.visibility = View.GONE
                    emailGeneratedText.visibility = View.GONE
                } else if (isDraft && isAutomatic) {
                    hideConditionalRows(binding, report)
                    sentRow.visibility = View.GONE
                    emailSentText.visibility = View.GONE
                } else if (report.status == ReportStatus.Sent && isManual) {
                    hideAllRows(binding)
                    binding.sentHeader.visibility = View.GONE
                    draftRow.visibility = View.GONE
                    draftFooter.visibility = View.GONE
                } else {
                    hideConditionalRows(binding, report)
                    draftRow.visibility = View.GONE
                    draftFooter.visibility = View.GONE
                }

                binding.facilityText.text = if (!report.facilityName.isBlank()) {
                    String.format(
                        fragment.getString(R.string.selected_report_facility_data),
                        report.facilityName,
                        report.facilityDetails
                    )
                } else {
                    report.facilityDetails
                }

                binding.loggerDataText.text =
                    String.format(fragment.getString(R.string.logger_data_captured), report.date)
                binding.createdDateText.text =
                    String.format(fragment.getString(R.string.report_created_date), report.date)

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

                binding.manualText.text =
                    fragment.getString(R.string.past_report_manual_refrigerator)
                binding.manufacturerText.text =
                    String.format(fragment.getString(R.string.past_report_refrigerator_manufacturer), report.manufacturer)
                binding.modelText.text =
                    String.format(fragment.getString(R.string.past_report_refrigerator_model), report.model)
                binding.workingText.text =
                    String.format(
                        fragment.getString(R.string.past_report_refrigerator_working),
                        fragment.getString(if (report.isWorking) R.string.yes else R.string.no)
                    )
                binding.temperatureText.text =
                    String.format(
                        fragment.getString(R.string.past_report_refrigerator_temperature),
                        report.temperature
                    )
                binding.unitText.text =
                    (fragment.preferencesLazy.value as PreferenceStore).format(report.details)

                val attachRow = binding.attachmentRow
                val attachText = binding.attachmentText
                if (report.attachment != null) {
                    attachRow.visibility = View.VISIBLE
                    attachText.visibility = View.VISIBLE
                    attachText.text = (fragment.preferencesLazy.value as PreferenceStore).format(report.attachment)
                } else {
                    attachRow.visibility = View.GONE
                    attachText.visibility = View.GONE
                }

                fragment.draftEmailAddress = report.reportKey
                binding.dateText.text = report.reportKey.substring(0, 8)
            }
        }
        return Unit
    }

    private fun hideConditionalRows(
        binding: ReportDetailsBinding,
        report: PastReport
    ) {
        binding.sentHeader.visibility = View.GONE
        binding.manualHeader.visibility = View.GONE
        if (!report.hasManufacturer) {
            binding.manufacturerRow.visibility = View.GONE
            binding.manufacturerLabel.visibility = View.GONE
        }
        if (!report.hasModel) {
            binding.modelRow.visibility = View.GONE
            binding.modelLabel.visibility = View.GONE
        }
        binding.workingRow.visibility = View.GONE
        binding.createdDateText.visibility = View.GONE
        binding.emailGeneratedText.visibility = View.GONE
    }

    private fun hideAllRows(binding: ReportDetailsBinding) {
        binding.manufacturerRow.visibility = View.GONE
        binding.modelRow.visibility = View.GONE
        binding.manufacturerLabel.visibility = View.GONE
        binding.modelLabel.visibility = View.GONE
        binding.loggerDataText.visibility = View.GONE
        binding.emailSentText.visibility = View.GONE
        binding.temperatureRow.visibility = View.GONE
        binding.temperatureLabel.visibility = View.GONE
        binding.refrigeratorRow.visibility = View.GONE
    }
}
