package chart.renderer

import android.graphics.Canvas
import android.graphics.Paint
import app.chart.CandleEntry
import app.chart.CandleStickDataSet
import com.github.mikephil.charting.animation.ChartAnimator
import com.github.mikephil.charting.charts.CombinedChart
import com.github.mikephil.charting.renderer.DataRenderer
import f3.g_2

/**
 * Plain drawing of the report chart's cells: each candle a full-width box from open to close, in the set's
 * increasing colour when it closes above its open and its decreasing colour otherwise, with its label written
 * in the middle (moved `phase` value units down from the top of the box).
 */
class CandleStickChartRenderer(val chart: CombinedChart, val animator: ChartAnimator, val viewPortHandler: g_2, val phase: Float) : DataRenderer() {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    override fun drawData(canvas: Canvas) {
        val data = chart.candleData ?: return
        for (set in data.dataSets) {
            set as CandleStickDataSet
            val half = 0.5f - set.barSpace
            for (item in set.entries) {
                val entry = item as CandleEntry
                val increasing = entry.close > entry.open
                paint.color = if (increasing) set.increasingColor else set.decreasingColor
                paint.style = if (increasing) set.increasingPaintStyle else set.decreasingPaintStyle
                canvas.drawRect(chart.pixelX(entry.x - half), chart.pixelY(maxOf(entry.open, entry.close)),
                    chart.pixelX(entry.x + half), chart.pixelY(minOf(entry.open, entry.close)), paint)
                if (set.drawValues) {
                    paint.style = Paint.Style.FILL
                    paint.textSize = set.valueTextSize
                    paint.textAlign = Paint.Align.CENTER
                    paint.color = set.valueColors.firstOrNull() as? Int ?: set.color
                    val middle = minOf(maxOf(entry.open, entry.close) - phase, (entry.open + entry.close) / 2f)
                    canvas.drawText(set.valueFormatter.getCandleLabel(entry), chart.pixelX(entry.x), chart.pixelY(middle), paint)
                }
            }
        }
    }
}
