// Stand-in for the chart's extra-store keys under another name (charting.ChartKeys): the temperature and
// humidity series by time.
package charting

import com.patrykandpatrick.vico.core.entry.diff.ExtraStore

object ChartKeys {
    val temperatureKey = ExtraStore.Key<Any>()
    val humidityKey = ExtraStore.Key<Any>()
}
