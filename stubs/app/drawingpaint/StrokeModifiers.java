// Stand-in for Vico's default point connector under the name app/encoding2/ApiUtils calls
// (app.drawingpaint.StrokeModifiers.create): cubic joins of curvature 0.5, Vico's default.
package app.drawingpaint;

public final class StrokeModifiers {
    private StrokeModifiers() {
    }

    public static StrokeModifier create() {
        return new StrokeModifier(0.5f);
    }
}
