// Stand-in for Compose's StrokeCap value class under the name app/encoding2/ApiUtils calls
// (app.canvas.StrokeCapValue.matches, its equals-impl0): 0 Butt, 1 Round, 2 Square.
package app.canvas;

public final class StrokeCapValue {
    private StrokeCapValue() {
    }

    public static boolean matches(int cap, int other) {
        return cap == other;
    }
}
