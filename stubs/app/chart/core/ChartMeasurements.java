// Stands for Vico's measuring context with the chart's layout and values, under the name app/chart2's data-label
// drawer (DataLabelDrawer) reads: toPixels is Vico's; getLayout is a SegmentedLayout for a segmented chart.
package app.chart.core;

import com.patrykandpatrick.vico.core.context.MeasureContext;

import app.chart.data.ChartBounds;

public interface ChartMeasurements extends MeasureContext {
    Object getLayout();

    ChartBounds getChartBounds();
}
