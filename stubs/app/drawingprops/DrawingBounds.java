// Stand-in for Vico's chart bounds as app/encoding2/ApiUtils passes them (app.drawingprops.DrawingBounds; no members
// called).
package app.drawingprops;

public interface DrawingBounds {
}
