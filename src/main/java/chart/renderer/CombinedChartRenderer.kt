/*
 * Builds the sub-renderers of a combined chart in the chart's draw order, then reports changes of
 * two values read from u to an optional listener after each draw pass. B rebuilds the list z from
 * scratch and adds a renderer only for data the chart actually holds. v draws through the base
 * class first, then compares k and l with the values cached in lastScaleX and lastScaleY.
 */
package chart.renderer

import android.graphics.Canvas
import com.github.mikephil.charting.charts.CombinedChart
import d3.k_2
import f3.g_2
import kotlin.math.absoluteValue

typealias CombinedScaleEventListener = Float.(scale: Float) -> Unit

class CombinedChartRenderer(
    chart: CombinedChart,
    val phase: Float,
    val scaleListener: CombinedScaleEventListener?
) : d3.e_2(chart, chart.animator, chart.viewPortHandler) {

    override fun B() {
        // Clearing first keeps repeated calls from stacking duplicate renderers.
        z.clear()
        val chart = A.get() as CombinedChart

        for (order in chart.drawOrder) {
            when (order) {
                U2.e_2.BAR ->
                    if (chart.barData != null)
                        z.add(BarChartRenderer(
                            chart,
                            v,
                            u as g_2
                        ))
                // bubble data gets no renderer
                U2.e_2.BUBBLE ->
                    chart.bubbleData
                U2.e_2.LINE ->
                    if (chart.lineData != null)
                        // Only the line and candle renderers receive phase.
                        z.add(LineChartRenderer(
                            chart,
                            v,
                            u as g_2,
                            phase
                        ))
                U2.e_2.CANDLE ->
                    if (chart.candleData != null)
                        z.add(CandleStickChartRenderer(
                            chart,
                            v,
                            u as g_2,
                            phase
                        ))
                U2.e_2.SCATTER ->
                    if (chart.scatterData != null)
                        z.add(k_2(
                            chart,
                            v,
                            u as g_2
                        ))
            }
        }
    }

    /**
     * Both fields start at 0, so the first draw where k or l is nonzero fires the listener.
     */
    var lastScaleX: Float = 0f
    var lastScaleY: Float = 0f

    override fun v(canvas: Canvas) {
        super.v(canvas)
        scaleListener?.run {
            with (u as g_2) {
                if (lastScaleX != k || lastScaleY != l) {
                    lastScaleX = k
                    lastScaleY = l
                    // The listener fires only on a change, with magnitudes: k = -2 and l = 1.5
                    // give (2f).invoke(1.5f).
                    this@run.invoke(k.absoluteValue, lastScaleY.absoluteValue)
                }
            }
        }
    }

}
