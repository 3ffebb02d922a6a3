// Stand-in for Vico's solid-color fill under the name app/encoding2/ApiUtils uses (app.drawingbrush.SolidColorBrush).
package app.drawingbrush;

public final class SolidColorBrush extends StrokeBrush {
    public final int color;

    public SolidColorBrush(int color) {
        this.color = color;
    }
}
