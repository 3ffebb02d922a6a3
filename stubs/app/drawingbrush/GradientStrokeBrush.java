// Stand-in for Vico's split fill (one fill above the line, one below) under the name app/encoding2/ApiUtils uses
// (app.drawingbrush.GradientStrokeBrush); COMPANION is its companion, which ApiUtils only touches.
package app.drawingbrush;

public final class GradientStrokeBrush extends StrokeBrush {
    public static final Object COMPANION = new Object();

    public final StrokeBrush start;
    public final StrokeBrush end;

    public GradientStrokeBrush(StrokeBrush start, StrokeBrush end) {
        this.start = start;
        this.end = end;
    }
}
