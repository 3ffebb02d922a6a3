// Stand-in for Vico's drawing context state under the name app/encoding2/ApiUtils remembers
// (app.drawinggraphics.GraphicsState): the canvas matrix a layer draws with.
package app.drawinggraphics;

import android.graphics.Matrix;

public final class GraphicsState {
    public final Matrix matrix = new Matrix();
}
