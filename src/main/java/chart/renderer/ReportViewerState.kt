/*
 * Builds a day-by-day report chart on a CombinedChart from a ReadingList, all within the
 * constructor. Each reading is placed at its epoch day minus the first reading's day, so one x
 * unit is one day, and toXOffset and itemsByIndex carry that mapping into every layer. The y range
 * is the limits widened by 4 and then by labelOffset. labelOffset is a fixed pixel dimension
 * converted to value units, and it reserves a strip at the top for date cells and one at the
 * bottom for alarm cells. Bars paint the day backgrounds, lineDataSet draws stepped value lines
 * per run of consecutive days, candles draw the edges and cells, scatter entries draw alarm
 * arrows, and limit lines mark both thresholds.
 */
package chart.renderer

import android.content.Context
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.view.View
import app.appliance.Measurement
import app.appliance.ReadingList
import app.encoding2.ColorResources
import app.fileprovider.DrawableResources
import app.format.IndexFormatter
import app.function.BinaryLambda
import app.label.LabelFormatter
import app.time.DateConverter
import com.github.mikephil.charting.charts.CombinedChart
import com.github.mikephil.charting.components.LimitLine
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import app.chart.BarDataSet
import app.chart.BarEntry
import com.github.mikephil.charting.data.CandleData
import app.chart.CandleStickDataSet as CandleDataSet
import app.chart.CandleEntry
import app.chart.CombinedData
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import app.chart.ScatterData
import com.github.mikephil.charting.data.ScatterDataSet
import com.intven.varo.R
import java.text.SimpleDateFormat
import kotlin.math.max
import kotlin.math.min

/**
 * All the chart setup runs in init. The finished instance is passed as this to each
 * ReportFormatter, which can read its fields.
 */
class ReportViewerState(
    readingList: ReadingList,
    val chart: CombinedChart,
    val showLowerLimit: Boolean,
    val lowerLimit: Float,
    val upperLimit: Float,
    val averageValue: Float?,
    valueFormatter: LabelFormatter
) {
    val data = readingList
    // the report viewer's dialog reads it this way round
    val hideLowerAlarm get() = !showLowerLimit
    val valueFormatter: BinaryLambda = valueFormatter
    /**
     * The cast fails when the chart has no parent, so the chart must already be attached to a View
     * when this is constructed.
     */
    val parentView = chart.parent as View
    val context: Context = chart.context
    /**
     * The axis bounds sit 4 units outside each limit, and init takes the wider of each bound and
     * its limit.
     */
    val lowerAxisMin = lowerLimit - 4
    val upperAxisMax = upperLimit + 4
    /**
     * The pattern is a standalone month abbreviation plus the day, in the default locale.
     * SimpleDateFormat keeps internal state, so this instance should stay on one thread.
     */
    val dateFormat = SimpleDateFormat("LLL dd")
    /**
     * Epoch day of the first reading, or 0 when there are none. All x offsets are measured from
     * it.
     */
    val baseTimestampTemp: Long
    /**
     * Days from the first reading to the last. Only the first and last are read, so the readings
     * are taken to be sorted by date; one reading or none gives 0.
     */
    val dayRangeTemp: Int
    /**
     * Readings keyed by day offset. When two readings share a day, associateBy keeps the later
     * one.
     */
    val itemsByIndex: Map<Int, Measurement>
    val renderer: CombinedChartRenderer

    /**
     * Returns the whole-day distance from the first reading; a reading three days after the first
     * gives 3f. Inside init this may only run after baseTimestampTemp is assigned.
     */
    fun toXOffset(measurement: Measurement): Float {
        return (DateConverter.toEpochDay(measurement.date) - baseTimestampTemp).toFloat()
    }

    init {
        val first = data.readings.firstOrNull()
        val firstDay = if (first != null) DateConverter.toEpochDay(first.date) else 0L
        val last = data.readings.lastOrNull()
        val lastDay = if (last != null) DateConverter.toEpochDay(last.date) else 0L
        // This must be assigned before itemsByIndex is built, because toXOffset reads it.
        baseTimestampTemp = firstDay
        dayRangeTemp = lastDay.toInt() - baseTimestampTemp.toInt()
        itemsByIndex = data.readings.associateBy { toXOffset(it).toInt() }
        itemsByIndex.size
        data.readings.size

        // value range that corresponds to the label offset in pixels
        val height = parentView.height
        val labelOffsetPx = context.resources.getDimensionPixelSize(R.dimen.bar_chart_label_offset)
        // Spreads the padded value span over the parent height minus one pixel offset at the top
        // and one at the bottom. Example: limits 2 and 8 give -2..12, a span of 14; with height
        // 600 and offset 50 that is 14 / 500 * 50 = 1.4, so chartMin is -3.4 and chartMax is 13.4.
        val labelOffset = (max(upperLimit, upperAxisMax) - min(lowerLimit, lowerAxisMin)) / (height - labelOffsetPx * 2) * labelOffsetPx
        val chartMin = min(lowerLimit, lowerAxisMin) - labelOffset
        val chartMax = max(upperLimit, upperAxisMax) + labelOffset

        // The custom renderer is installed before any data is set and receives the same
        // labelOffset and formatter.
        renderer = CombinedChartRenderer(chart, labelOffset, this.valueFormatter)
        chart.setRenderer(renderer)
        chart.apply {
            setHardwareAccelerationEnabled(true)
            setNoDataText("")
            setDrawBorders(false)

            // Highlighting and zoom are all switched off, so dragging is the only way to move
            // through the days.
            isHighlightFullBarEnabled = false
            isHighlightPerDragEnabled = false
            isHighlightPerTapEnabled = false
            isDoubleTapToZoomEnabled = false
            isScaleXEnabled = false
            isScaleYEnabled = false

            // No space is added past axisMaximum, so the right edge ends where the margin set
            // below puts it.
            xAxis.spaceMax = 0f

            xAxis.setDrawAxisLine(false)
            axisLeft.setDrawAxisLine(false)
            axisRight.setDrawAxisLine(false)

            xAxis.setDrawGridLines(false)
            axisLeft.setDrawGridLines(false)
            axisRight.setDrawGridLines(false)

            legend.isEnabled = false
            description.isEnabled = false

            xAxis.granularity = 1f
            xAxis.isGranularityEnabled = true

            xAxis.setDrawLabels(false)
            axisLeft.setDrawLabels(false)
            axisRight.setDrawLabels(false)

            // Each edge candle is one unit wide because its barSpace is 0, so the two extra
            // half-units fill the margins exactly. For dayRange 9 the axis runs -1.5..10.5, and
            // the right edge candle at 10 covers 9.5..10.5.
            xAxis.axisMinimum = -1.5f
            xAxis.axisMaximum = dayRangeTemp + 1.5f

            axisLeft.axisMinimum = chartMin
            axisLeft.axisMaximum = chartMax

            // The right axis mirrors the left, so data sets bound to either axis map onto the same
            // pixels.
            axisRight.axisMinimum = chartMin
            axisRight.axisMaximum = chartMax
        }

        val displayMetrics = context.resources.displayMetrics
        val orientation = context.resources.configuration.orientation

        // Short side of the screen in dp. A short side of 600 dp or more gets the wider visible
        // range.
        val shortSide = min(displayMetrics.widthPixels / displayMetrics.density, displayMetrics.heightPixels / displayMetrics.density)

        // number of days visible at once
        var visibleXRange = if (shortSide >= 600f) {
            11.2f
        } else {
            8f
        }

        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // In landscape the range grows by the aspect ratio, for example 8 * 1920 / 1080 ≈ 14.2
            // days.
            visibleXRange *= displayMetrics.widthPixels.toFloat() / displayMetrics.heightPixels
        }

        // The day bars stop one labelOffset below chartMax, which leaves the top strip for the
        // date cells.
        val barHeight = chartMax - labelOffset

        val darkDayEntries = mutableListOf<BarEntry>()
        val lightDayEntries = mutableListOf<BarEntry>()
        val upperAlarmDarkEntries = mutableListOf<BarEntry>()
        val upperAlarmLightEntries = mutableListOf<BarEntry>()
        val lowerAlarmDarkEntries = mutableListOf<BarEntry>()
        val lowerAlarmLightEntries = mutableListOf<BarEntry>()

        // day background, alternating light and dark, tinted on alarm days
        for (i in 0..dayRangeTemp) {
            // A day with no reading gets no background bar.
            val measurement = itemsByIndex[i] ?: continue
            val evenDay = i % 2 == 0
            val barEntry = BarEntry(i.toFloat(), barHeight)
            // An upper alarm (hasSecondary) wins over a lower one (hasPrimary). Even offsets take
            // the light tints and odd offsets the dark ones.
            when {
                evenDay && measurement.hasSecondary() -> upperAlarmLightEntries += barEntry
                !evenDay && measurement.hasSecondary() -> upperAlarmDarkEntries += barEntry
                evenDay && measurement.hasPrimary() -> lowerAlarmLightEntries += barEntry
                !evenDay && measurement.hasPrimary() -> lowerAlarmDarkEntries += barEntry
                evenDay -> lightDayEntries += barEntry
                else -> darkDayEntries += barEntry
            }
        }

        val barData = BarData()
        barData.barWidth = 0.85f

        val darkDaySet = BarDataSet(darkDayEntries.toList(), "")
        darkDaySet.color = ColorResources.getColor(context, R.color.chartBackgroundDark)
        darkDaySet.setDrawValues(false)

        val lightDaySet = BarDataSet(lightDayEntries.toList(), "")
        lightDaySet.color = ColorResources.getColor(context, R.color.chartBackgroundLight)
        lightDaySet.setDrawValues(false)

        val upperAlarmDarkSet = BarDataSet(upperAlarmDarkEntries.toList(), "")
        upperAlarmDarkSet.color = ColorResources.getColor(context, R.color.chartBackgroundUpperAlarmDark)
        upperAlarmDarkSet.setDrawValues(false)

        val upperAlarmLightSet = BarDataSet(upperAlarmLightEntries.toList(), "")
        upperAlarmLightSet.color = ColorResources.getColor(context, R.color.chartBackgroundUpperAlarmLight)
        upperAlarmLightSet.setDrawValues(false)

        val lowerAlarmDarkSet = BarDataSet(lowerAlarmDarkEntries.toList(), "")
        lowerAlarmDarkSet.color = ColorResources.getColor(context, R.color.chartBackgroundLowerAlarmDark)
        lowerAlarmDarkSet.setDrawValues(false)

        val lowerAlarmLightSet = BarDataSet(lowerAlarmLightEntries.toList(), "")
        lowerAlarmLightSet.color = ColorResources.getColor(context, R.color.chartBackgroundLowerAlarmLight)
        lowerAlarmLightSet.setDrawValues(false)

        val barSets = arrayOf(
            darkDaySet, lightDaySet,
            upperAlarmDarkSet, upperAlarmLightSet,
            lowerAlarmDarkSet, lowerAlarmLightSet
        )
        // Empty sets are skipped, so barData holds only the colours that actually occur.
        for (set in barSets) {
            if (set.entryCount > 0) {
                barData.addDataSet(set)
            }
        }
        // This later width is the one kept, so each day bar fills its whole unit and neighbouring
        // bars touch.
        barData.barWidth = 1f

        val lineData = LineData()
        // Line values are clamped to just inside the y range, so an out-of-range reading draws at
        // the edge instead of off the plot.
        val limitMin = chart.axisLeft.axisMinimum + 0.0001f
        val limitMax = chart.axisLeft.axisMaximum - 0.0001f
        // one line data set per run of consecutive days
        var list = data.readings.toList()
        // Each pass splits off one run of consecutive days. For days 10, 11, 13 the checkpoints
        // are 9, 10, 11; 13 > 11 + 1 gives index 2, so the runs are [10, 11] and [13]. The index is
        // never 0, because the first day equals its checkpoint, so the list shrinks on every pass.
        // Repeated days do not split a run.
        while (list.isNotEmpty()) {
            var dateCheckPoint = DateConverter.toEpochDay(list.first().date) - 1
            val index = list.indexOfFirst {
                val day = DateConverter.toEpochDay(it.date)
                val gap = day > dateCheckPoint + 1
                dateCheckPoint = day
                gap
            }
            if (index == -1) {
                val lineDataSet = lineDataSet(limitMin, limitMax, list)
                lineData.addDataSet(lineDataSet)
                list = emptyList()
            } else {
                // Each slice is a view of the local copy made above, and later passes slice it
                // further.
                val lineDataSet = lineDataSet(limitMin, limitMax, list.subList(0, index))
                lineData.addDataSet(lineDataSet)
                list = list.subList(index, list.size)
            }
        }

        val candleData = CandleData()

        // Both edge candles open at chartMax and close at chartMin, so they count as decreasing
        // and take decreasingColor. They fill the columns at -1 and dayRange + 1.
        val edgeSet = CandleDataSet(
            listOf(
                CandleEntry(-1f, chartMax, chartMin, chartMax, chartMin),
                CandleEntry(dayRangeTemp + 1f, chartMax, chartMin, chartMax, chartMin)
            ), ""
        )
        edgeSet.barSpace = 0f
        edgeSet.decreasingColor = ColorResources.getColor(context, R.color.chartEdge)
        edgeSet.setDrawValues(false)

        // date cells at the top, alternating colours
        val dateTop = chartMax - 0.0001f
        // The candle direction picks the colour. Even offsets open at barHeight and close at
        // dateTop, so they are increasing and use dateCell; odd offsets do the reverse and use
        // altDateCell. Every day in the range gets a cell, including days with no reading.
        val dateSet = CandleDataSet((0..dayRangeTemp).map { x ->
            if (x % 2 != 0) CandleEntry(x.toFloat(), dateTop, barHeight, dateTop, barHeight)
            else CandleEntry(x.toFloat(), dateTop, barHeight, barHeight, dateTop)
        }, "")
        dateSet.barSpace = 0f
        dateSet.increasingColor = ColorResources.getColor(context, R.color.dateCell)
        dateSet.decreasingColor = ColorResources.getColor(context, R.color.altDateCell)
        dateSet.increasingPaintStyle = Paint.Style.FILL
        dateSet.decreasingPaintStyle = Paint.Style.FILL
        dateSet.valueTextSize = 12f
        // Each set is given this state and its own integer; the date cells use 0.
        dateSet.valueFormatter = ReportFormatter(this, 0)

        // alarm cells at the bottom
        val cellTop = chartMin + labelOffset

        // Each alarm cell opens at cellTop and closes at chartMin, so it is decreasing and only
        // decreasingColor matters. A reading with both flags lands in both upperAlarmSet and
        // lowerAlarmSet, while its day background takes the upper tint.
        val noAlarmSet = CandleDataSet(data.readings
            .filter { !(it.hasSecondary() || it.hasPrimary()) }
            .map { CandleEntry(toXOffset(it), cellTop, chartMin, cellTop, chartMin) }, "")
        noAlarmSet.barSpace = 0f
        noAlarmSet.decreasingColor = ColorResources.getColor(context, R.color.noAlarmCell)
        noAlarmSet.setValueTextColor(ColorResources.getColor(context, R.color.alarmCellText))
        noAlarmSet.valueTextSize = 16f
        noAlarmSet.valueFormatter = ReportFormatter(this, 3)

        val upperAlarmSet = CandleDataSet(data.readings
            .filter { it.hasSecondary() }
            .map { CandleEntry(toXOffset(it), cellTop, chartMin, cellTop, chartMin) }, "")
        upperAlarmSet.barSpace = 0f
        upperAlarmSet.decreasingColor = ColorResources.getColor(context, R.color.upperAlarmCell)
        upperAlarmSet.setValueTextColor(ColorResources.getColor(context, R.color.alarmCellText))
        upperAlarmSet.valueTextSize = 16f
        upperAlarmSet.valueFormatter = ReportFormatter(this, 4)

        val lowerAlarmSet = CandleDataSet(data.readings
            .filter { it.hasPrimary() }
            .map { CandleEntry(toXOffset(it), cellTop, chartMin, cellTop, chartMin) }, "")
        lowerAlarmSet.barSpace = 0f
        lowerAlarmSet.decreasingColor = ColorResources.getColor(context, R.color.lowerAlarmCell)
        lowerAlarmSet.setValueTextColor(ColorResources.getColor(context, R.color.alarmCellText))
        lowerAlarmSet.valueTextSize = 16f
        lowerAlarmSet.valueFormatter = ReportFormatter(this, 2)

        val candleSets = arrayOf(edgeSet, dateSet, noAlarmSet, upperAlarmSet, lowerAlarmSet)
        for (set in candleSets) {
            if (set.entryCount > 0) {
                candleData.addDataSet(set)
            }
        }

        val upIcon = DrawableResources.getDrawable(context, R.drawable.ic_arrow_drop_up_24dp)
        val downIcon = DrawableResources.getDrawable(context, R.drawable.ic_arrow_drop_down_24dp)

        // Each arrow sits on the limit line of its alarm type at the reading's day. The two sets
        // use opposite 15 px icon offsets.
        val upperIconSet = ScatterDataSet(data.readings
            .filter { it.hasSecondary() }
            .map { Entry(toXOffset(it), upperLimit, upIcon) }, "")
        upperIconSet.iconsOffset.y = 15f
        upperIconSet.setDrawValues(false)
        upperIconSet.shapeRenderer = IndexFormatter(5)

        val lowerIconSet = ScatterDataSet(data.readings
            .filter { it.hasPrimary() }
            .map { Entry(toXOffset(it), lowerLimit, downIcon) }, "")
        lowerIconSet.iconsOffset.y = -15f
        lowerIconSet.setDrawValues(false)
        lowerIconSet.shapeRenderer = IndexFormatter(6)

        val scatterData = ScatterData(upperIconSet, lowerIconSet)

        val limitTextColor = ColorResources.getColor(context, R.color.limitText)
        // The limit value fills the format argument of the temperature_limit string.
        val upperLimitLine = LimitLine(context.getString(R.string.temperature_limit, upperLimit), upperLimit)
        upperLimitLine.labelPosition = LimitLine.LimitLabelPosition.LEFT_TOP
        upperLimitLine.textSize = 18f
        upperLimitLine.textColor = limitTextColor
        upperLimitLine.lineColor = ColorResources.getColor(context, R.color.upperLimit)
        upperLimitLine.lineWidth = 3f
        upperLimitLine.enableDashedLine(40f, 40f, 0f)
        // Clearing first keeps repeated construction on the same chart from stacking limit lines.
        chart.axisLeft.removeAllLimitLines()
        chart.axisLeft.addLimitLine(upperLimitLine)

        // The lower limit line is added only when showLowerLimit is set.
        if (showLowerLimit) {
            val lowerLimitLine = LimitLine(context.getString(R.string.temperature_limit, lowerLimit), lowerLimit)
            lowerLimitLine.labelPosition = LimitLine.LimitLabelPosition.LEFT_BOTTOM
            lowerLimitLine.textSize = 18f
            lowerLimitLine.textColor = limitTextColor
            lowerLimitLine.lineColor = ColorResources.getColor(context, R.color.lowerLimit)
            lowerLimitLine.lineWidth = 3f
            lowerLimitLine.enableDashedLine(40f, 40f, 0f)
            chart.axisLeft.addLimitLine(lowerLimitLine)
        }

        // Bars go down first as the background, then the value line, then the cells, and the icons
        // go on top.
        chart.drawOrder = arrayOf(
            CombinedChart.DrawOrder.BAR,
            CombinedChart.DrawOrder.LINE,
            CombinedChart.DrawOrder.CANDLE,
            CombinedChart.DrawOrder.SCATTER,
        )
        val combinedData = CombinedData()
        combinedData.setData(barData)
        combinedData.setData(lineData)
        combinedData.setData(candleData)
        combinedData.setData(scatterData)
        chart.data = combinedData
        // Zero viewport offsets let the plot use the whole view.
        chart.setViewPortOffsets(0f, 0f, 0f, 0f)
        // Caps the visible span at visibleXRange days plus half a day.
        chart.setVisibleXRangeMaximum(visibleXRange + 0.5f)
        // Posting to the view's queue runs this after init has returned and the data is in place.
        // The view then starts centred on the last day.
        chart.post {
            chart.centerViewTo(dayRangeTemp.toFloat(), chartMax, YAxis.AxisDependency.LEFT)
        }
    }

    /**
     * Builds one stepped line for a run of readings, holding each value from half a day before its
     * offset to half a day after it. Example: day 0 at 5 and day 1 at 7 give (-0.5, 5), (0.5, 7)
     * and (1.5, 7), so 5 covers -0.5..0.5 and 7 covers 0.5..1.5. Every value is clamped into
     * [minValue, maxValue].
     */
    fun lineDataSet(
        minValue: Float,
        maxValue: Float,
        list: List<Measurement>,
    ): LineDataSet {
        // each step starts half a day before its reading
        val values = list
            .map { Entry(toXOffset(it) - 0.5f, max(minValue, min(maxValue, it.weight.toFloat()))) }
        val lineDataSet = LineDataSet(values, "")
        // closes the last step half a day after the last reading
        val last = list.lastOrNull()
        // An empty list gets no closing entry and yields an empty set.
        if (last != null) {
            lineDataSet.addEntry(Entry(toXOffset(last) + 0.5f, max(minValue, min(maxValue, last.weight.toFloat()))))
        }
        lineDataSet.setDrawCircles(false)
        lineDataSet.color = ColorResources.getColor(context, R.color.meanTemperature)
        lineDataSet.lineWidth = 3f
        lineDataSet.mode = LineDataSet.Mode.STEPPED
        lineDataSet.valueTextSize = 16f
        lineDataSet.valueTypeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
        lineDataSet.setValueTextColor(Color.BLACK)
        lineDataSet.valueFormatter = ReportFormatter(this, 1)
        return lineDataSet
    }
}
