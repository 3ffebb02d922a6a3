// Stand-in for Vico's extras builder under another name (charts.ChartBuilder): put hands on to the real
// MutableExtraStore.
package charts

import com.patrykandpatrick.vico.core.entry.diff.ExtraStore
import com.patrykandpatrick.vico.core.entry.diff.MutableExtraStore

class ChartBuilder(val store: MutableExtraStore) {
    fun <T : Any> put(key: ExtraStore.Key<T>, value: T) {
        store[key] = value
    }
}
