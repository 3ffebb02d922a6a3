// Stands for the model a Vico chart layer draws (its entry model) under the name ChartRenderer.draw takes.
package app.chart.data;

public interface ChartDrawData {
}
