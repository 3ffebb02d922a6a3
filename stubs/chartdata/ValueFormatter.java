// Stands for Vico's axis value formatter (AxisValueFormatter) under the name and method name the EMS chart uses.
package chartdata;

import com.patrykandpatrick.vico.core.axis.AxisPosition;
import com.patrykandpatrick.vico.core.axis.formatter.AxisValueFormatter;
import com.patrykandpatrick.vico.core.chart.values.ChartValues;

public interface ValueFormatter extends AxisValueFormatter<AxisPosition.Horizontal.Bottom> {
    CharSequence format(float value, ChartValues chartValues);

    @Override
    default CharSequence formatValue(float value, ChartValues chartValues) {
        return format(value, chartValues);
    }
}
