// Stands for Vico's ChartEntryModelProducer under the name the EMS chart uses: it holds the real producer that the chart draws from.
package chartdata;

import com.patrykandpatrick.vico.core.entry.ChartEntryModelProducer;

import java.util.Collections;

import kotlinx.coroutines.Dispatchers;

public final class SeriesProducer {
    public final ChartEntryModelProducer producer = new ChartEntryModelProducer(Collections.emptyList(), Dispatchers.getDefault());
}
