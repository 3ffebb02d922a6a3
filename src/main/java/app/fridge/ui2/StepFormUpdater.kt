/*
 * Runs one of two form actions for the location step, chosen by mode. Mode 0 refreshes the four
 * location edits from the fragment's report data, sets the banner and the PDF and chart buttons,
 * and then runs a silent validation. Any other mode validates with errors shown and, only if that
 * passes, loads data and navigates to the manager screen.
 */
package app.fridge.ui2

import android.view.View
import androidx.navigation.fragment.findNavController
import com.intven.varo.R
import com.obmero.fridgetagreader.presentation.fragments.FragmentStep2
import kotlin.jvm.internal.Lambda
import text.EmailTextReader

 class StepFormUpdater(
     private val step: FragmentStep2,
    private val mode: Int,
) : Lambda<Unit>(0), Function0<Unit> {

     /**
      * Both branches call updateForm, which does its own dispatch on mode.
      */
     override fun invoke() {
         when (mode) {
             0 -> {
                 updateForm()
             }
             else ->{
                 updateForm()
             }
         }
    }

    fun updateForm() {
        when (mode) {
            0 -> {
                val binding = step.binding
                val context = step.context
                // A null context means the fragment is not attached, so the whole refresh,
                // validation included, is skipped.
                if (context != null) {
                    // The four edits stay disabled while their text is set below and are enabled
                    // again only afterwards.
                    binding.step2FacilityEdit.isEnabled = false
                    binding.step2DistrictEdit.isEnabled = false
                    binding.step2StateEdit.isEnabled = false
                    binding.step2CountryEdit.isEnabled = false
                    val facilityRequired = step.facilityRequired
                    // The subtext is shown only when the facility field is optional.
                    binding.facilitySubtext.setVisibility(if (facilityRequired) View.GONE else View.VISIBLE)
                    val reportData = step.reportData
                    // With no report data, the banner and both buttons are hidden and all four
                    // fields are cleared.
                    if (reportData == null) {
                        binding.step2BannerText.setVisibility(View.GONE)
                        binding.step2PdfButton.setVisibility(View.GONE)
                        binding.step2ChartButton.setVisibility(View.GONE)
                        binding.step2FacilityEdit.setText("")
                        binding.step2DistrictEdit.setText("")
                        binding.step2StateEdit.setText("")
                        binding.step2CountryEdit.setText("")
                    } else {
                        val report = step.viewModel.reportRepo.report
                        binding.step2BannerText.setVisibility(if (report != null && report.hasData()) View.VISIBLE else View.GONE)
                        // null when no chart source is set up
                        val hasChartData: Boolean? = if (report != null) {
                            val chartData = report.emsChartData?.xMapper
                            // There is chart data when the mapper has entries or the status holds
                            // at least one reading. For example, an empty mapper with two readings
                            // still gives true.
                            chartData != null && chartData.size > 0 || reportData.status?.readings?.isNotEmpty() == true
                        } else {
                            null
                        }
                        val pdfUri = reportData.findPdfUri()
                        // Both buttons are GONE only when there is neither a PDF nor chart data.
                        // Otherwise the missing one becomes INVISIBLE and still takes its layout
                        // space.
                        if (pdfUri == null && hasChartData != true) {
                            binding.step2PdfButton.setVisibility(View.GONE)
                            binding.step2ChartButton.setVisibility(View.GONE)
                        } else {
                            binding.step2PdfButton.setVisibility(if (pdfUri != null) View.VISIBLE else View.INVISIBLE)
                            binding.step2ChartButton.setVisibility(if (hasChartData == true) View.VISIBLE else View.INVISIBLE)
                        }
                        binding.step2FacilityEdit.setText(EmailTextReader.read(reportData.facility))
                        binding.step2DistrictEdit.setText(EmailTextReader.read(reportData.district))
                        binding.step2StateEdit.setText(EmailTextReader.read(reportData.state))
                        binding.step2CountryEdit.setText(EmailTextReader.read(reportData.country))
                    }
                    binding.step2FacilityEdit.isEnabled = true
                    binding.step2DistrictEdit.isEnabled = true
                    binding.step2StateEdit.isEnabled = true
                    binding.step2CountryEdit.isEnabled = true
                    step.validateFields(false)
                }
            }
                else ->{
                    // Loading and navigation happen only when validation returns true. A failed
                    // check leaves the user on this step.
                    if (step.validateFields(true)) {
                        step.loadIfNeeded()
                        step.findNavController()
                            .navigate(R.id.action_location_to_manager, null)
                    }
                }
        }
    }

}
