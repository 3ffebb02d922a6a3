package app.ems.chart

import android.view.View
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import chartdata.SeriesProducer
import com.intven.varo.R
import com.obmero.fridgetagreader.data.entities.EmsChartData
import com.obmero.fridgetagreader.data.entities.EmsChartDataY
import com.obmero.fridgetagreader.data.entities.Report
import com.patrykandpatrick.vico.compose.axis.horizontal.rememberBottomAxis
import com.patrykandpatrick.vico.compose.axis.vertical.rememberStartAxis
import com.patrykandpatrick.vico.compose.chart.Chart
import com.patrykandpatrick.vico.compose.chart.line.lineChart
import com.patrykandpatrick.vico.core.entry.FloatEntry
import com.patrykandpatrick.vico.core.entry.diff.ExtraStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import state.MutableValue
import state.ObservableValue

/** The chart's extra: x value (epoch ms as a float) to epoch ms, read by DateAxisValueFormatter. */
@JvmField
val zeroInsets = ExtraStore.Key<Map<Float, Long>>()

/** The EMS chart's three series. */
enum class SeriesSelector(val title: Int, val extract: (EmsChartDataY) -> Number?) {
    FIRST(R.string.ems_chart_vaccine_temperature, { it.vaccineTemp }),
    SECOND(R.string.ems_chart_door_open, { it.doorOpenSeconds }),
    THIRD(R.string.ems_chart_power_availability, { it.acAvailability }),
}

/** Puts the [selector]'s series of [data] into [producer], one line per run of values; true when it holds none. */
fun hasChartData(producer: SeriesProducer, data: EmsChartData, selector: SeriesSelector): Boolean {
    val dividers = data.timePeriodDividers.toSet()
    val segments = data.splitIntoSegments(selector.extract) as List<Pair<List<Float>, List<Number>>>
    producer.producer.setEntries(segments.map { (xs, ys) -> xs.zip(ys) { x, y -> FloatEntry(x, y.toFloat()) } }) {
        it[zeroInsets] = data.xMapper as Map<Float, Long>
    }
    return segments.all { (xs, ys) -> xs.size == 1 && xs[0] in dividers && ys[0].toFloat() == 0f }
}

/**
 * The EMS chart of [report]: one chart per series with a date axis and period dividers. [onReady] runs with
 * [chartView] once the series are loaded.
 */
@Composable
fun EmsChart(model: ChartViewModel, report: StateFlow<Report?>, chartView: View, onReady: (Any?) -> Any?) {
    val current = report.collectAsState().value
    val chartData = (current?.emsChartDataFlowable ?: MutableStateFlow(null)) as StateFlow<EmsChartData?>
    val error = (current?.errorFlowable ?: MutableStateFlow(null)).collectAsState().value
    // A report whose records could not be charted shows the empty state
    val noRecords = remember { EmsChartData(ArrayList<Any>()) }
    val collected = chartData.collectAsState().value ?: error?.let { noRecords }
    val emsData = remember(collected) { object : ObservableValue<EmsChartData?> { override val value = collected } }
    val lines = remember { ChartLinesProvider().apply { primaryValues = listOf<Float>(); secondaryValues = listOf<Float>() } }
    val series = remember { SeriesSelector.values().map { SeriesProducer() } }
    val states = remember { SeriesSelector.values().map { MutableValue(LoadState.LOADING) } }
    val yAxis = remember(collected) { AxisRangeProvider(10, 2, -30, 60) }
    val dates = remember { DateAxisValueFormatter() }
    model.dataSource = emsData
    model.yAxis = yAxis
    model.dividers = lines
    model.entries.clear()
    SeriesSelector.values().forEach { model.entries.add(Pair(series[it.ordinal], states[it.ordinal])) }
    LaunchedEffect(collected) {
        val update = ChartUpdater(emsData, lines, series[0], states[0], series[1], states[1], series[2], states[2], onReady, chartView, null)
        (update as suspend CoroutineScope.() -> Unit).invoke(this)
    }
    Column(Modifier.padding(8.dp)) {
        SeriesSelector.values().forEach { selector ->
            Text(stringResource(selector.title))
            when (states[selector.ordinal].value) {
                LoadState.LOADING -> Text(stringResource(R.string.ems_chart_loading))
                LoadState.EMPTY -> Text(stringResource(R.string.ems_chart_empty))
                LoadState.LOADED -> Chart(
                    chart = lineChart(axisValuesOverrider = if (selector == SeriesSelector.FIRST) yAxis else null),
                    chartModelProducer = series[selector.ordinal].producer,
                    modifier = Modifier.fillMaxWidth().height(160.dp),
                    startAxis = if (selector == SeriesSelector.FIRST) rememberStartAxis(itemPlacer = yAxis) else rememberStartAxis(),
                    bottomAxis = rememberBottomAxis(valueFormatter = dates, itemPlacer = lines),
                )
            }
        }
    }
}
