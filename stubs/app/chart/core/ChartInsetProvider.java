// Stands for Vico's ChartInsetter (its horizontal insets: context, available height, insets to fill) under the
// name ChartRenderer implements.
package app.chart.core;

public interface ChartInsetProvider {
    void updateInsets(ChartContext context, float availableHeight, ChartInsets outInsets);
}
