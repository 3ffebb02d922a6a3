// Stand-in for Vico's chart settings with its four delegated properties under the name app/encoding2/ApiUtils sets
// (app.drawingprops.DrawingSettings): render options, overlay, highlight and bounds; PROPERTIES names them.
package app.drawingprops;

import app.reflect.PropertyRef;

public final class DrawingSettings {
    public static final PropertyRef[] PROPERTIES = {
        new PropertyRef("options"), new PropertyRef("overlay"), new PropertyRef("highlight"), new PropertyRef("bounds")};

    public final PropertyDelegate optionsDelegate = new PropertyDelegate();
    public final PropertyDelegate overlayDelegate = new PropertyDelegate();
    public final PropertyDelegate highlightDelegate = new PropertyDelegate();
    public final PropertyDelegate boundsDelegate = new PropertyDelegate();
}
