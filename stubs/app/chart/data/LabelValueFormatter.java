// Stands for Vico's data-label value formatter under the name LineSpec holds: a y value as the label's text.
package app.chart.data;

public interface LabelValueFormatter {
    CharSequence format(float value, ChartBounds chartBounds);
}
