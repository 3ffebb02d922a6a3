package app.label

import app.function.BinaryLambda
import com.github.mikephil.charting.charts.CombinedChart
import com.obmero.fridgetagreader.presentation.reportviewer.HorizontalScrollIndicator

/**
 * Keeps the report viewer's scroll indicator in step with the chart: the content is as many times the view's
 * width as the chart is scaled, and the thumb sits where the lowest visible day lies on the x axis.
 */
class LabelFormatter(
    private val chart: CombinedChart,
    private val indicator: HorizontalScrollIndicator
) : BinaryLambda {
    override fun invoke(scaleX: Float, scaleY: Float) {
        val axis = chart.xAxis
        val span = axis.axisMaximum - axis.axisMinimum
        val contentSize = indicator.width * scaleX
        indicator.setContentSize(contentSize)
        if (span > 0f) {
            indicator.setPosition((chart.lowestVisibleX - axis.axisMinimum) / span * contentSize)
        }
    }
}
