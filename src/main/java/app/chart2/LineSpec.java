/*
 * Holds one chart line's styling and its reusable drawing objects. These are the shaders, line
 * width, marker renderer and size, the data-label renderer with its position, formatter and
 * padding, and the point connector. The constructor builds an antialiased stroke paint with the
 * given cap, a fill paint, two paths and a rectangle. Callers such as PathDrawer reuse these
 * objects across draws instead of allocating them.
 */
package app.chart2;

import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import app.chart.component.DataLabelRenderer;
import app.chart.component.PointRenderer;
import app.chart.data.LabelValueFormatter;
import app.chart.draw.LabelPlacement;
import app.chart.shader.GradientShader;
import app.chart.shader.ShaderProvider;

public final class LineSpec {
    public final ShaderProvider shader;
    /**
     * Also sets the label margin in DataLabelDrawer, which takes the larger of this and the marker
     * size.
     */
    public final float startWidth;
    public final ShaderProvider endShader;
    public final PointRenderer pointRenderer;
    /**
     * Given in chart units. DataLabelDrawer converts it with toPixels before drawing the marker.
     */
    public final float pointSize;
    /**
     * When null, DataLabelDrawer draws no label for the entries.
     */
    public final DataLabelRenderer labelStyle;
    public final LabelPlacement dataLabelVerticalPosition;
    public final LabelValueFormatter dataLabelValueFormatter;
    public final float labelPadding;
    public final PointConnector pointConnector;
    public final Paint strokePaint;
    public final Paint fillPaint;
    public final Path strokePath;
    public final Path path;
    public final RectF bounds;

    public LineSpec(ShaderProvider shader, float startWidth, ShaderProvider endShader, Paint.Cap cap,
                    PointRenderer pointRenderer, float pointSize, DataLabelRenderer labelStyle,
                    LabelPlacement dataLabelVerticalPosition, LabelValueFormatter dataLabelValueFormatter,
                    float labelPadding, PointConnector pointConnector) {
        this.shader = shader;
        this.startWidth = startWidth;
        this.endShader = endShader;
        this.pointRenderer = pointRenderer;
        this.pointSize = pointSize;
        this.labelStyle = labelStyle;
        this.dataLabelVerticalPosition = dataLabelVerticalPosition;
        this.dataLabelValueFormatter = dataLabelValueFormatter;
        this.labelPadding = labelPadding;
        this.pointConnector = pointConnector;
        // The cap is not stored; it only configures strokePaint.
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(cap);
        strokePaint = paint;
        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        strokePath = new Path();
        path = new Path();
        bounds = new RectF();
    }

    /**
     * Both shaders get the same size, but only when they are GradientShader instances. Null or
     * other provider types fail the instanceof test and are left alone.
     */
    public final void setShaderSize(float size) {
        ShaderProvider shader = this.shader;
        GradientShader gradientShader = shader instanceof GradientShader ? (GradientShader) shader : null;
        if (gradientShader != null) {
            gradientShader.size = size;
        }

        ShaderProvider endShader = this.endShader;
        GradientShader endGradientShader = endShader instanceof GradientShader ? (GradientShader) endShader : null;
        if (endGradientShader != null) {
            endGradientShader.size = size;
        }
    }
}
