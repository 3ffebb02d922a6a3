/*
 * Base for chart layers. It holds reusable insets, a bounds rectangle and a label formatter that
 * defaults to DefaultLabelFormatter, and subclasses supply draw.
 */
package app.chart2;

import android.graphics.RectF;

import app.chart.core.ChartContext;
import app.chart.core.ChartInsetProvider;
import app.chart.core.ChartInsets;
import app.chart.data.ChartBounds;
import app.chart.data.ChartDrawData;
import app.chart.data.DefaultLabelFormatter;
import app.chart.data.LabelFormatter;
import app.chart.scope.ChartDrawScope;

public abstract class ChartRenderer implements ChartInsetProvider {

    public final ChartInsets insets = new ChartInsets();

    public final RectF bounds = new RectF();

    public LabelFormatter formatter = new DefaultLabelFormatter();

    @Override
    public final void updateInsets(ChartContext context, float horizontalDimens, ChartInsets outInsets) {
    }

    /**
     * Returns the live rectangle, so a caller that changes it changes this renderer's bounds.
     */
    public final RectF getBounds() {
        return bounds;
    }

    public abstract void draw(ChartDrawData model, ChartDrawScope scope, ChartBounds chartBounds);
}
