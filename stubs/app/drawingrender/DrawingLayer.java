// Stand-in for Vico's chart layer as app/encoding2/ApiUtils keys its remembered state by (app.drawingrender.DrawingLayer;
// no members called).
package app.drawingrender;

public interface DrawingLayer {
}
