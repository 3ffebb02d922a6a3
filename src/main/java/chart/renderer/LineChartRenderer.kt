/*
 * Draws each line data set segment by segment between consecutive entries. In STEPPED mode a
 * segment is a horizontal run at the earlier entry's y, followed by a vertical move to the next
 * entry's y. Otherwise it is one straight line. When the set draws values, the earlier entry's
 * label is written above each segment's midpoint.
 */
package chart.renderer

import android.graphics.Canvas
import android.graphics.Paint
import app.chart.Entry
import com.github.mikephil.charting.animation.ChartAnimator
import com.github.mikephil.charting.charts.CombinedChart
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.renderer.DataRenderer
import f3.g_2

/**
 * Plain drawing of the report chart's mean line: steps (or straight segments) between the entries, and each
 * step's value written `phase` value units above it.
 */
class LineChartRenderer(val chart: CombinedChart, val animator: ChartAnimator, val viewPortHandler: g_2, val phase: Float) : DataRenderer() {
    /**
     * One Paint serves lines and labels, so colour is switched for each label and switched back
     * afterwards.
     */
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    override fun drawData(canvas: Canvas) {
        val data = chart.lineData ?: return
        for (set in data.dataSets) {
            set as LineDataSet
            val entries = set.entries.map { it as Entry }
            paint.color = set.color
            paint.strokeWidth = set.lineWidth
            // Starts at 1 so each pass joins entry i-1 to entry i. A set with zero or one entry
            // draws nothing, not even a label.
            for (i in 1 until entries.size) {
                val from = entries[i - 1]
                val to = entries[i]
                // Stepped example: from (0,4) to (1,6) draws (0,4) to (1,4) here, and then the
                // vertical (1,4) to (1,6) below.
                val stepY = if (set.mode == LineDataSet.Mode.STEPPED) from.y else to.y
                canvas.drawLine(chart.pixelX(from.x), chart.pixelY(from.y), chart.pixelX(to.x), chart.pixelY(stepY), paint)
                // In non-stepped mode stepY equals to.y, so this vertical piece appears only in
                // stepped mode when y changes.
                if (stepY != to.y) {
                    canvas.drawLine(chart.pixelX(to.x), chart.pixelY(stepY), chart.pixelX(to.x), chart.pixelY(to.y), paint)
                }
                if (set.drawValues) {
                    paint.textSize = set.valueTextSize
                    paint.typeface = set.valueTypeface
                    paint.color = set.valueColors.firstOrNull() as? Int ?: set.color
                    // The label sits halfway along x and phase value units above the earlier
                    // entry. With x 0 to 1, y 4 and phase 0.5, it lands at x 0.5 and y 4.5. The
                    // last entry never gets a label of its own.
                    canvas.drawText(set.valueFormatter.getPointLabel(from), chart.pixelX((from.x + to.x) / 2f),
                        chart.pixelY(from.y + phase), paint)
                    // Restores the line colour, because the label colour may differ and the same
                    // paint draws the next segment.
                    paint.color = set.color
                }
            }
        }
    }
}
