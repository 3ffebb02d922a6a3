// Stand-in for Vico's remembered line layer under the name app/encoding2/ApiUtils fills (app.drawingrender.RenderState):
// its lines, stroke width, paint provider, highlight and graphics state.
package app.drawingrender;

import java.util.List;

import app.drawinggraphics.GraphicsState;
import app.drawingpaint.PaintProvider;

public final class RenderState {
    public List lines;
    public float strokeWidth;
    public PaintProvider paint;
    public Object highlight;
    public GraphicsState graphics;

    public RenderState(List lines) {
        this.lines = lines;
    }
}
