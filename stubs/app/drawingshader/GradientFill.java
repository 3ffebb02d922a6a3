// Stand-in for Vico's brush-shader fill under the name app/encoding2/ApiUtils uses (app.drawingshader.GradientFill):
// a fill drawn with a gradient brush.
package app.drawingshader;

import app.canvas.LinearGradient;
import app.drawingbrush.StrokeBrush;

public final class GradientFill extends StrokeBrush {
    public final LinearGradient gradient;

    public GradientFill(LinearGradient gradient) {
        this.gradient = gradient;
    }
}
