// Stand-in for Vico's data-label value formatter holder under the name app/encoding2/ApiUtils builds
// (app.drawing.StrokeConfig): a value as its plain decimal text.
package app.drawing;

public final class StrokeConfig {
    public String format(float value) {
        return String.valueOf(value);
    }
}
