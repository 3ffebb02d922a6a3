// Stands for Vico's HorizontalDimensions under the name DataLabelDrawer reads; MutableChartDimensions holds them.
package app.chart.core;

public interface ChartDimensions {
}
