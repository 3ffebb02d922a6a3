/*
 * Draws each bar data set of the combined chart as filled rectangles, one per entry, centred on
 * the entry's x and spanning the shared bar width. Colours come from the set, and all sets share
 * one Paint.
 */
package chart.renderer

import android.graphics.Canvas
import android.graphics.Paint
import app.chart.BarDataSet
import app.chart.Entry
import com.github.mikephil.charting.animation.ChartAnimator
import com.github.mikephil.charting.charts.CombinedChart
import com.github.mikephil.charting.renderer.DataRenderer
import f3.g_2

/** Plain drawing of the report chart's day bars: one filled column per entry, in its set's colour. */
class BarChartRenderer(val chart: CombinedChart, val animator: ChartAnimator, val viewPortHandler: g_2) : DataRenderer() {
    /**
     * Shared across sets and entries; its colour is reassigned per set before any bar of that set
     * is drawn.
     */
    private val paint = Paint()

    override fun drawData(canvas: Canvas) {
        val data = chart.barData ?: return
        // Half the bar width in x units: with width 0.8, an entry at x 3 spans 2.6 to 3.4.
        val half = data.barWidth / 2f
        for (set in data.dataSets) {
            set as BarDataSet
            paint.color = set.color
            for (entry in set.entries) {
                entry as Entry
                // The bottom edge is the left axis minimum, not zero, so each bar rises from the
                // visible axis floor up to the entry's y.
                canvas.drawRect(chart.pixelX(entry.x - half), chart.pixelY(entry.y), chart.pixelX(entry.x + half),
                    chart.pixelY(chart.axisLeft.axisMinimum), paint)
            }
        }
    }
}
