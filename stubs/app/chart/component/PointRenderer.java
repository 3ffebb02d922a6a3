// Stands for Vico's point Component under the name LineSpec holds: draws it on the drawing context's Vico scope.
package app.chart.component;

import com.patrykandpatrick.vico.core.component.Component;

import app.chart.core.ChartDrawingContext;

public final class PointRenderer {
    public final Component component;

    public PointRenderer(Component component) {
        this.component = component;
    }

    public void draw(ChartDrawingContext context, float left, float top, float right, float bottom, float opacity) {
        component.draw(context.scope, left, top, right, bottom, opacity);
    }
}
