// Stands for Vico's ChartDrawContext under the name app/chart2's layer base (ChartRenderer) draws in.
package app.chart.scope;

import com.patrykandpatrick.vico.core.chart.draw.ChartDrawContext;

public interface ChartDrawScope extends ChartDrawContext {
}
