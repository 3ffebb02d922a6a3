package app.fridge.ui2

import androidx.navigation.fragment.findNavController
import com.intven.varo.R
import com.obmero.fridgetagreader.presentation.fragments.FragmentStep2
import kotlin.jvm.internal.Lambda
import text.EmailTextReader

 class StepFormUpdater(
     private val step: FragmentStep2,
    private val mode: Int,
) : Lambda<Unit>(0), Function0<Unit> {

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
                if (context != null) {
                    binding.input1.isEnabled = false
                    binding.input2.isEnabled = false
                    binding.input3.isEnabled = false
                    binding.input4.isEnabled = false
                    val facilityRequired = step.facilityRequired
                    binding.facilityGroup.setVisibility(if (facilityRequired) 8 else 0)
                    val reportData = step.reportData
                    if (reportData == null) {
                        binding.step2BannerText.setVisibility(8)
                        binding.step2PdfButton.setVisibility(8)
                        binding.step2ChartButton.setVisibility(8)
                        binding.input1.setText("")
                        binding.input2.setText("")
                        binding.input3.setText("")
                        binding.input4.setText("")
                    } else {
                        val report = step.viewModel.state.report
                        binding.step2BannerText.setVisibility(if (report != null && report.hasBanner()) 0 else 8)
                        // null when no chart source is set up
                        val hasChartData: Boolean? = if (step.chartSource != null) {
                            val chartData = reportData.chartData
                            chartData != null && chartData.size > 0
                        } else {
                            null
                        }
                        val pdfUri = reportData.findPdfUri()
                        if (pdfUri == null && hasChartData != true) {
                            binding.step2PdfButton.setVisibility(8)
                            binding.step2ChartButton.setVisibility(8)
                        } else {
                            binding.step2PdfButton.setVisibility(if (pdfUri != null) 0 else 4)
                            binding.step2ChartButton.setVisibility(if (hasChartData == true) 0 else 4)
                        }
                        binding.input1.setText(EmailTextReader.read(reportData.locationName))
                        binding.input2.setText(EmailTextReader.read(reportData.subAdminArea))
                        binding.input3.setText(EmailTextReader.read(reportData.adminArea))
                        binding.input4.setText(EmailTextReader.read(reportData.countryName))
                    }
                    binding.input1.isEnabled = true
                    binding.input2.isEnabled = true
                    binding.input3.isEnabled = true
                    binding.input4.isEnabled = true
                    step.validateFields(false)
                }
            }
                else ->{
                    if (step.validateFields(true)) {
                        step.loadIfNeeded()
                        step.findNavController()
                            .navigate(R.id.action_location_to_manager, null)
                    }
                }
        }
    }

}
