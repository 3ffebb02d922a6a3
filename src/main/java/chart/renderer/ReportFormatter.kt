package chart.renderer

import app.appliance.Measurement
import app.chart.CandleEntry
import app.chart.Entry
import app.time.DateConverter
import com.github.mikephil.charting.formatter.ValueFormatter
import com.intven.varo.R
import java.util.Locale

/**
 * The texts of the report chart: 0 the date cell of a day, 1 a point of the mean line, 2 a lower-alarm cell
 * (the day's lowest temperature), 3 a day without alarm, 4 an upper-alarm cell (the day's highest).
 */
class ReportFormatter(private val state: ReportViewerState, private val kind: Int) : ValueFormatter() {
    private fun day(x: Float): Measurement? = state.itemsByIndex[Math.round(x)]

    private fun degrees(value: Double?): String = if (value == null) "" else String.format(Locale.getDefault(), "%.1f°", value)

    override fun getFormattedValue(value: Float): String = String.format(Locale.getDefault(), "%.1f°", value)

    override fun getPointLabel(entry: Entry): String = getFormattedValue(entry.y)

    override fun getCandleLabel(entry: CandleEntry): String = when (kind) {
        0 -> state.dateFormat.format(day(entry.x)?.date ?: DateConverter.fromEpochDay(state.baseTimestampTemp + Math.round(entry.x)))
        2 -> degrees(day(entry.x)?.celsius)
        3 -> state.context.getString(R.string.no_alarm_cell)
        4 -> degrees(day(entry.x)?.fahrenheit)
        else -> getFormattedValue(entry.y)
    }
}
