// Stands for Vico's measuring context (MeasureContext) under the name app/chart2's layer base (ChartRenderer) takes.
package app.chart.core;

import com.patrykandpatrick.vico.core.context.MeasureContext;

public interface ChartContext extends MeasureContext {
}
