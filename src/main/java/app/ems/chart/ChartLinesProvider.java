/*
 * Places horizontal-axis labels, lines and ticks from two value lists that are assigned from
 * outside. When a list is empty, it falls back to the two ends of the given range. Labels and
 * lines come from primaryValues and ticks from secondaryValues, and both layer margins are zero.
 */
package app.ems.chart;

import axis.HorizontalItemPlacer;

import context.CanvasScope;
import com.patrykandpatrick.vico.core.context.DrawContext;
import com.patrykandpatrick.vico.core.chart.dimensions.HorizontalDimensions;
import com.patrykandpatrick.vico.core.context.MeasureContext;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import ranges.FloatBounds;

import java.util.List;

public final class ChartLinesProvider implements HorizontalItemPlacer {

    /**
     * X positions for labels and lines. It must be set before any placement query, because the
     * getters call isEmpty on it. ChartUpdater fills it with every second divider.
     */
    public List primaryValues;
    /**
     * X positions for ticks. ChartUpdater fills it with all dividers, so ticks appear at every
     * divider and labels at half of them.
     */
    public List secondaryValues;

    @Override
    public final List getLabelValues(MeasureContext chartValues, HorizontalDimensions horizontalDimensions, FloatBounds xRange) {
        Intrinsics.checkNotNullParameter(horizontalDimensions, "horizontalDimensions");
        // With no primary values, a range from 2 to 9 yields labels at exactly 2 and 9.
        return this.primaryValues.isEmpty() ? CollectionsKt.listOf(Float.valueOf(xRange.start), Float.valueOf(xRange.end)) : this.primaryValues;
    }

    @Override
    public final boolean getShiftExtremeLines(DrawContext chartValues) {
        return true;
    }

    @Override
    public final void beforeDraw(CanvasScope canvasScope) {
    }

    @Override
    public final void afterDraw(CanvasScope canvasScope) {
    }

    @Override
    public final List getLineValues(DrawContext chartValues, FloatBounds minMaxXState, FloatBounds minMaxState) {
        // The fallback endpoints come from the second bounds argument, not the first.
        return this.primaryValues.isEmpty() ? CollectionsKt.listOf(Float.valueOf(minMaxState.start), Float.valueOf(minMaxState.end)) : this.primaryValues;
    }

    @Override
    public final List getMeasuredLabelValues(MeasureContext chartValues, HorizontalDimensions horizontalDimensions, FloatBounds xRange) {
        Intrinsics.checkNotNullParameter(horizontalDimensions, "horizontalDimensions");
        return this.primaryValues.isEmpty() ? CollectionsKt.listOf(Float.valueOf(xRange.start), Float.valueOf(xRange.end)) : this.primaryValues;
    }

    @Override
    public final float getStartLayerMargin(MeasureContext chartValues, HorizontalDimensions horizontalDimensions, float standardThickness) {
        Intrinsics.checkNotNullParameter(horizontalDimensions, "horizontalDimensions");
        return 0.0F;
    }

    @Override
    public final List getTickValues(DrawContext chartValues, FloatBounds minMaxXState, FloatBounds minMaxState) {
        // When secondaryValues is empty, ticks fall back to the ends of the second bounds
        // argument, just as lines do.
        return this.secondaryValues.isEmpty() ? CollectionsKt.listOf(Float.valueOf(minMaxState.start), Float.valueOf(minMaxState.end)) : this.secondaryValues;
    }

    @Override
    public final float getEndLayerMargin(MeasureContext chartValues, HorizontalDimensions horizontalDimensions, float standardThickness) {
        Intrinsics.checkNotNullParameter(horizontalDimensions, "horizontalDimensions");
        return 0.0F;
    }
}
