// Stand-in for Vico's line spec under the name app/encoding2/ApiUtils remembers (app.drawingrender.StrokeStyle): the
// line's fill, thickness, area fill, cap, shader, point size, data label, its position, point connector, label
// rotation and value formatter.
package app.drawingrender;

import android.graphics.Paint;

import app.drawing.StrokeConfig;
import app.drawingalign.StrokePosition;
import app.drawingbrush.SolidColorBrush;
import app.drawingbrush.StrokeBrush;
import app.drawingpaint.StrokeModifier;

public final class StrokeStyle {
    public final SolidColorBrush fill;
    public final float thickness;
    public final StrokeBrush areaFill;
    public final Paint.Cap cap;
    public final Object shader;
    public final float pointSize;
    public final Object dataLabel;
    public final StrokePosition labelPosition;
    public final StrokeModifier connector;
    public final float labelRotation;
    public final StrokeConfig formatter;

    public StrokeStyle(SolidColorBrush fill, float thickness, StrokeBrush areaFill, Paint.Cap cap, Object shader, float pointSize,
            Object dataLabel, StrokePosition labelPosition, StrokeModifier connector, float labelRotation, StrokeConfig formatter) {
        this.fill = fill;
        this.thickness = thickness;
        this.areaFill = areaFill;
        this.cap = cap;
        this.shader = shader;
        this.pointSize = pointSize;
        this.dataLabel = dataLabel;
        this.labelPosition = labelPosition;
        this.connector = connector;
        this.labelRotation = labelRotation;
        this.formatter = formatter;
    }
}
