// Stands for Vico's TextComponent as a line's data label, under the name and default-argument entry points
// DataLabelDrawer calls; measuring and drawing are Vico's, on the drawing context's Vico scope.
package app.chart.component;

import com.patrykandpatrick.vico.core.component.text.HorizontalPosition;
import com.patrykandpatrick.vico.core.component.text.TextComponent;
import com.patrykandpatrick.vico.core.component.text.VerticalPosition;

import app.chart.core.ChartDrawingContext;
import app.chart.draw.LabelPlacement;

public final class DataLabelRenderer {
    /** Vico's default layout size, the most a label may take when no size is given. */
    private static final int DEFAULT_SIZE = 100000;

    public final TextComponent text;

    public DataLabelRenderer(TextComponent text) {
        this.text = text;
    }

    /** The label's height at the given width and rotation, at most Vico's default height. */
    public static float getHeight$default(DataLabelRenderer renderer, ChartDrawingContext context, CharSequence label,
                                          int width, float rotationDegrees, boolean pad, int mask) {
        return renderer.text.getHeight(context.scope, label, width, DEFAULT_SIZE, rotationDegrees, pad);
    }

    /** Draws the label at x and y; a set bit of the mask gives that argument Vico's default, as Vico's masks do. */
    public static void drawText$default(DataLabelRenderer renderer, ChartDrawingContext context, CharSequence label,
                                        float x, float y, HorizontalPosition horizontalPosition, LabelPlacement placement,
                                        int maxWidth, int maxHeight, float rotationDegrees, int mask) {
        VerticalPosition vertical = VerticalPosition.values()[placement.ordinal()];
        renderer.text.drawText(context.scope, label, x, y,
                (mask & 16) != 0 ? HorizontalPosition.Center : horizontalPosition, vertical,
                (mask & 64) != 0 ? DEFAULT_SIZE : maxWidth, (mask & 128) != 0 ? DEFAULT_SIZE : maxHeight,
                (mask & 256) != 0 ? 0.0F : rotationDegrees);
    }
}
