// Stand-in for Compose's LinearGradient brush under the name app/encoding2/ApiUtils uses (app.canvas.LinearGradient):
// its colors (ColorValue), top to bottom.
package app.canvas;

import java.util.List;

public final class LinearGradient {
    public final List colors;

    public LinearGradient(List colors) {
        this.colors = colors;
    }
}
