// Stand-in for Vico's fill (a line's or area's paint source) under the name app/encoding2/ApiUtils uses
// (app.drawingbrush.StrokeBrush): a solid color, a shader, or a two-part gradient.
package app.drawingbrush;

public abstract class StrokeBrush {
}
