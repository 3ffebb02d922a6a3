// Stand-in for Vico's remembered chart model state under the name app/encoding2/ApiUtils remembers
// (app.drawing.DrawingState): the layers it was made for, its settings, and the lines it draws.
package app.drawing;

import java.util.ArrayList;

import app.drawingprops.DrawingSettings;

public final class DrawingState {
    public final Object[] layers;
    public final DrawingSettings settings = new DrawingSettings();
    public final ArrayList lines = new ArrayList();

    public DrawingState(Object[] layers) {
        this.layers = layers;
    }
}
