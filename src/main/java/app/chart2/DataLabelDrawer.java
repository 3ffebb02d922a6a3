/*
 * A five-argument callback that draws one entry's point marker and data label, using a LineSpec, a
 * drawing context and the LabelDrawer whose bounds limit label placement. Each call casts its
 * arguments and draws the marker centred on x and y. It then decides whether a label applies,
 * derives the label's maximum width from neighbouring x positions or padding, and measures the
 * label height. LabelPlacements.fit chooses the side of the point for the label. The return value
 * is always DefaultScope.INSTANCE.
 */
package app.chart2;

import android.graphics.RectF;

import app.chart.component.DataLabelRenderer;
import app.chart.component.PointRenderer;
import app.chart.core.ChartDimensions;
import app.chart.core.ChartDrawingContext;
import app.chart.core.ChartMeasurements;
import app.chart.core.MutableChartDimensions;
import app.chart.core.SegmentedLayout;
import app.chart.data.ChartBounds;
import app.chart.data.DataEntry;
import app.chart.draw.LabelPlacement;
import app.functions.FiveArgFunction;
import app.lang.DefaultScope;
import app.layout.LabelPlacements;
import app.math.MathUtils;

import kotlin.NoWhenBranchMatchedException;

public final class DataLabelDrawer implements FiveArgFunction {
    public final LineSpec line;
    public final ChartDrawingContext drawContext;
    public final LabelDrawer chart;

    public DataLabelDrawer(LineSpec line, ChartDrawingContext drawContext, LabelDrawer chart) {
        this.line = line;
        this.drawContext = drawContext;
        this.chart = chart;
    }

    @Override
    public final Object invoke(Object entryArg, Object xArg, Object yArg, Object previousXArg, Number nextXArg) {
        DataEntry entry = (DataEntry) entryArg;
        float x = (Float) xArg;
        float y = (Float) yArg;
        Float previousX = (Float) previousXArg;
        Float nextX = (Float) nextXArg;
        LineSpec line = this.line;
        ChartDrawingContext drawContext = this.drawContext;
        LabelDrawer chart = this.chart;
        float pointSize = line.pointSize;
        PointRenderer pointRenderer = line.pointRenderer;
        ChartMeasurements measurements = drawContext.measurements;
        if (pointRenderer != null) {
            // pointSize goes through toPixels and is halved so the marker box is centred. For
            // example, 16 px gives a box from x-8 to x+8.
            float halfPointSize = measurements.toPixels(pointSize) / 2;
            pointRenderer.draw(drawContext, x - halfPointSize, y - halfPointSize, x + halfPointSize, y + halfPointSize, 1.0F);
        }
        boolean segmented = measurements.getLayout() instanceof SegmentedLayout;
        float labelOffset = 0.0F;
        ChartDimensions dimensions = drawContext.dimensions;
        float entryX = entry.x;
        DataLabelRenderer labelRenderer;
        // At the first and last x, the label is drawn only when there is padding beside it
        if (!segmented && (entryX == measurements.getChartBounds().getMinX() || entryX == measurements.getChartBounds().getMaxX())) {
            MutableChartDimensions startDimensions;
            if (entryX == measurements.getChartBounds().getMinX()
                    && (startDimensions = (MutableChartDimensions) dimensions).startPadding + startDimensions.extraStartPadding > 0.0F) {
                labelRenderer = line.labelStyle;
            } else {
                MutableChartDimensions endDimensions;
                if (entryX == measurements.getChartBounds().getMaxX()
                        && (endDimensions = (MutableChartDimensions) dimensions).endPadding + endDimensions.extraEndPadding > 0.0F) {
                    labelRenderer = line.labelStyle;
                } else {
                    labelRenderer = null;
                }
            }
        } else {
            // Interior entries, and every entry in a segmented layout, use the line's label style.
            labelRenderer = line.labelStyle;
        }
        if (labelRenderer != null) {
            // The marker size counts only when a marker is drawn. The margin is half the larger of
            // line width and marker size, in pixels. For example, startWidth 2 and pointSize 8
            // give toPixels(4).
            float markerSize = pointRenderer != null ? pointSize : 0.0F;
            float maxSize = Math.max(line.startWidth, markerSize);
            float labelMargin = measurements.toPixels(maxSize / 2);
            ChartBounds chartBounds = measurements.getChartBounds();
            CharSequence labelText = line.dataLabelValueFormatter.format(entry.y, chartBounds);
            float labelMaxWidth;
            if (previousX != null && nextX != null) {
                // With neighbours on both sides, the label may span the nearer gap. For example, x
                // 100, previous 70 and next 140 give min(30, 40) = 30.
                labelMaxWidth = Math.min(x - previousX.floatValue(), nextX.floatValue() - x);
            } else if (previousX == null && nextX == null) {
                MutableChartDimensions mutableDimensions = (MutableChartDimensions) dimensions;
                // A lone entry gets twice the smaller of its start and end padding totals.
                labelMaxWidth = Math.min(mutableDimensions.startPadding + mutableDimensions.extraStartPadding,
                        mutableDimensions.endPadding + mutableDimensions.extraEndPadding) * 2;
            } else if (nextX != null) {
                // An entry with only one neighbour is handled only in a segmented layout. Any
                // other layout throws.
                if (!(measurements.getLayout() instanceof SegmentedLayout)) {
                    throw new NoWhenBranchMatchedException();
                }
                MutableChartDimensions mutableDimensions = (MutableChartDimensions) dimensions;
                float halfSpacing = mutableDimensions.spacing / 2;
                // This is the point's distance from the start edge. For entryX equal to minX and
                // spacing 40, it is 0 + 20 = 20. Doubled that is 40, capped at the gap to the next
                // point, such as 30.
                float correctedPointX = (entryX - measurements.getChartBounds().getMinX())
                        / measurements.getChartBounds().getLengthX() * mutableDimensions.spacing + halfSpacing;
                labelMaxWidth = MathUtils.coerceAtMost(correctedPointX * 2, nextX - x);
            } else {
                if (!(measurements.getLayout() instanceof SegmentedLayout)) {
                    throw new NoWhenBranchMatchedException();
                }
                MutableChartDimensions mutableDimensions = (MutableChartDimensions) dimensions;
                float halfSpacing = mutableDimensions.spacing / 2;
                // Mirrors the previous case, measuring from the maximum x toward the entry and
                // capping at the gap to the previous point.
                float correctedPointX = (measurements.getChartBounds().getMaxX() - entryX)
                        / measurements.getChartBounds().getLengthX() * mutableDimensions.spacing + halfSpacing;
                labelMaxWidth = MathUtils.coerceAtMost(correctedPointX * 2, x - previousX);
            }
            // The width is truncated toward zero to whole pixels before measuring and drawing.
            int labelWidth = (int) labelMaxWidth;
            RectF bounds = chart.bounds;
            float labelHeight = DataLabelRenderer.getHeight$default(labelRenderer, drawContext, labelText, labelWidth, line.labelPadding, false, 40);
            LabelPlacement labelPlacement = LabelPlacements.fit(line.dataLabelVerticalPosition, bounds, labelMargin, labelHeight, y);
            int ordinal = labelPlacement.ordinal();
            // Ordinal 0 moves the label up by the margin, and ordinal 1 keeps a zero offset.
            // Ordinal 2 moves it down by the margin, and any other ordinal throws.
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        throw new NoWhenBranchMatchedException();
                    }
                    labelOffset = labelMargin;
                }
            } else {
                labelOffset = -labelMargin;
            }
            float labelTextY = y + labelOffset;
            DataLabelRenderer.drawText$default(labelRenderer, drawContext, labelText, x, labelTextY, null, labelPlacement, labelWidth, 0, line.labelPadding, 144);
        }
        return DefaultScope.INSTANCE;
    }
}
