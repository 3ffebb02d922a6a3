package o3

import A5.ActivityReportViewerBinding
import android.os.Bundle
import android.view.View
import app.appliance.Measurement
import app.appliance.ReadingList
import app.label.LabelFormatter
import chart.renderer.ReportViewerState
import com.github.mikephil.charting.components.YAxis
import com.obmero.fridgetagreader.presentation.reportviewer.ReportViewerActivity

/**
 * Builds the report viewer's chart once its layout has a size (kind 2, posted on the root view): the logger's
 * upper alarm (its alarm 1) and lower alarm (alarm 0) are the limits, 8 °C and 2 °C when the logger names
 * none; the lower limit is shown only when the logger has a lower alarm. A saved state scrolls back to the
 * lowest day that was visible.
 */
class ChartSetupTask(
    val data: ReadingList,
    val savedState: Bundle?,
    val activity: ReportViewerActivity,
    val binding: ActivityReportViewerBinding,
    val kind: Int
) : Runnable {
    override fun run() {
        val appliance = data.appliance
        val upper = appliance?.secondaryPower?.value?.toFloat() ?: DEFAULT_UPPER
        val lowerAlarm = appliance?.primaryPower?.value
        val readings = data.readings.map { it as Measurement }
        val average = if (readings.isEmpty()) null else readings.map { it.weight }.average().toFloat()
        activity.reportViewer = ReportViewerState(
            data, binding.chart, lowerAlarm != null, lowerAlarm?.toFloat() ?: DEFAULT_LOWER, upper, average,
            LabelFormatter(binding.chart, binding.scrollIndicator)
        )
        binding.progressCircular.visibility = View.GONE
        val saved = savedState?.getFloat("lowestVisibleX", Float.NaN) ?: Float.NaN
        if (!saved.isNaN()) {
            binding.chart.post {
                val chart = binding.chart
                chart.centerViewTo(saved + chart.visibleXRange / 2f, chart.axisLeft.axisMaximum, YAxis.AxisDependency.LEFT)
            }
        }
    }

    companion object {
        const val DEFAULT_UPPER = 8f
        const val DEFAULT_LOWER = 2f
    }
}
