// Stands for Vico's ValueFormatter under the name ChartRenderer's label formatter has.
package app.chart.data;

import com.patrykandpatrick.vico.core.formatter.ValueFormatter;

public interface LabelFormatter extends ValueFormatter {
}
