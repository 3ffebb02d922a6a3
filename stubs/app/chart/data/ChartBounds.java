// Stands for Vico's ChartValues (the chart's x and y ranges) under the name app/chart2 reads them by.
package app.chart.data;

import com.patrykandpatrick.vico.core.chart.values.ChartValues;

public interface ChartBounds extends ChartValues {
}
