// Stand-in for Vico's point connector (how a line joins its points) under the name app/encoding2/ApiUtils remembers
// (app.drawingpaint.StrokeModifier): the curvature of the join, 0 for straight lines.
package app.drawingpaint;

public final class StrokeModifier {
    public final float curvature;

    public StrokeModifier(float curvature) {
        this.curvature = curvature;
    }
}
