// Stand-in for Vico's data-label position under the name app/encoding2/ApiUtils uses (app.drawingalign.StrokePosition).
package app.drawingalign;

public enum StrokePosition {
    Top
}
