// Stands for Vico's DefaultValueFormatter under the name ChartRenderer defaults to: Vico's formatting.
package app.chart.data;

import com.patrykandpatrick.vico.core.formatter.DefaultValueFormatter;

public final class DefaultLabelFormatter extends DefaultValueFormatter implements LabelFormatter {
}
