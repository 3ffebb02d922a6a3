/*
 * A callback that strokes or fills a path on the drawing context's canvas with the Paint passed to
 * invoke. Type chooses the path. Types 0 and 1 read the payload as a LineSpec and draw its
 * strokePath. Any other type treats the payload as a Path. The return value is always
 * DefaultScope.INSTANCE.
 */
package app.chart2;

import android.graphics.Paint;
import android.graphics.Path;

import app.chart.core.ChartDrawingContext;
import app.chart.draw.CanvasContext;
import app.functions.Extractor;
import app.lang.DefaultScope;

public final class PathDrawer implements Extractor {
    public final int type;
    public final CanvasContext context;
    public final Object payload;

    /**
     * The payload must match type, a LineSpec for 0 or 1 and a Path otherwise, or invoke throws
     * ClassCastException.
     */
    public PathDrawer(ChartDrawingContext context, Object payload, int type) {
        this.type = type;
        this.context = context;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object it) {
        DefaultScope result = DefaultScope.INSTANCE;
        switch (type) {
            case 0: {
                LineSpec line = (LineSpec) payload;
                Paint paint = (Paint) it;
                ((ChartDrawingContext) context).canvas.drawPath(line.strokePath, paint);
                return result;
            }
            case 1: {
                LineSpec line = (LineSpec) payload;
                Paint paint = (Paint) it;
                ((ChartDrawingContext) context).canvas.drawPath(line.strokePath, paint);
                return result;
            }
            default: {
                Path path = (Path) payload;
                Paint paint = (Paint) it;
                ((ChartDrawingContext) context).canvas.drawPath(path, paint);
                return result;
            }
        }
    }
}
