// Stands for Vico's LineSpec.PointConnector (how a line joins two points) under the name LineSpec holds.
package app.chart2;

import com.patrykandpatrick.vico.core.chart.line.LineChart;

public interface PointConnector extends LineChart.LineSpec.PointConnector {
}
