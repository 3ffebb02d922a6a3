// Stands for Vico's chart drawing context under the name app/chart2's drawers (DataLabelDrawer, PathDrawer) use:
// the canvas of the Vico scope it is made from, the measurements and the horizontal dimensions.
package app.chart.core;

import android.graphics.Canvas;

import app.chart.draw.CanvasContext;
import app.chart.scope.ChartDrawScope;

public final class ChartDrawingContext implements CanvasContext {
    public final ChartDrawScope scope;
    public final Canvas canvas;
    public final ChartMeasurements measurements;
    public final ChartDimensions dimensions;

    public ChartDrawingContext(ChartDrawScope scope, ChartMeasurements measurements, ChartDimensions dimensions) {
        this.scope = scope;
        this.canvas = scope.getCanvas();
        this.measurements = measurements;
        this.dimensions = dimensions;
    }
}
