// Stands for Vico's horizontal-axis item placer (AxisItemPlacer.Horizontal) under the name and method names the EMS chart uses; Vico's calls are handed on to them.
package axis;

import com.patrykandpatrick.vico.core.axis.AxisItemPlacer;
import com.patrykandpatrick.vico.core.chart.dimensions.HorizontalDimensions;
import com.patrykandpatrick.vico.core.chart.draw.ChartDrawContext;
import com.patrykandpatrick.vico.core.context.DrawContext;
import com.patrykandpatrick.vico.core.context.MeasureContext;

import context.CanvasScope;

import java.util.List;

import kotlin.ranges.ClosedFloatingPointRange;

import ranges.FloatBounds;

/**
 * Adapts Vico's horizontal item-placer calls to the methods declared here, wrapping each range in
 * FloatBounds and casting the draw context where needed. Both label paddings are fixed at false
 * and the label clearance at zero.
 */
public interface HorizontalItemPlacer extends AxisItemPlacer.Horizontal {
    List getLabelValues(MeasureContext context, HorizontalDimensions dimensions, FloatBounds xRange);

    boolean getShiftExtremeLines(DrawContext context);

    void beforeDraw(CanvasScope scope);

    void afterDraw(CanvasScope scope);

    List getLineValues(DrawContext context, FloatBounds visibleXRange, FloatBounds fullXRange);

    List getMeasuredLabelValues(MeasureContext context, HorizontalDimensions dimensions, FloatBounds xRange);

    float getStartLayerMargin(MeasureContext context, HorizontalDimensions dimensions, float tickThickness);

    List getTickValues(DrawContext context, FloatBounds visibleXRange, FloatBounds fullXRange);

    float getEndLayerMargin(MeasureContext context, HorizontalDimensions dimensions, float tickThickness);

    @Override
    default boolean getShiftExtremeTicks(ChartDrawContext context) {
        return getShiftExtremeLines(context);
    }

    @Override
    default boolean getAddFirstLabelPadding(MeasureContext context) {
        return false;
    }

    @Override
    default boolean getAddLastLabelPadding(MeasureContext context) {
        return false;
    }

    @Override
    default List<Float> getLabelValues(ChartDrawContext context, ClosedFloatingPointRange<Float> visibleXRange, ClosedFloatingPointRange<Float> fullXRange) {
        // Only the full x range reaches the implementer here; the visible range goes unused.
        return getLabelValues((MeasureContext) context, context.getHorizontalDimensions(), new FloatBounds(fullXRange));
    }

    @Override
    default List<Float> getMeasuredLabelValues(MeasureContext context, HorizontalDimensions dimensions, ClosedFloatingPointRange<Float> fullXRange) {
        return getMeasuredLabelValues(context, dimensions, new FloatBounds(fullXRange));
    }

    @Override
    default float getMeasuredLabelClearance(MeasureContext context, HorizontalDimensions dimensions, ClosedFloatingPointRange<Float> fullXRange) {
        return 0f;
    }

    @Override
    default List<Float> getLineValues(ChartDrawContext context, ClosedFloatingPointRange<Float> visibleXRange, ClosedFloatingPointRange<Float> fullXRange) {
        return getLineValues((DrawContext) context, new FloatBounds(visibleXRange), new FloatBounds(fullXRange));
    }

    @Override
    default float getStartHorizontalAxisInset(MeasureContext context, HorizontalDimensions dimensions, float tickThickness) {
        return getStartLayerMargin(context, dimensions, tickThickness);
    }

    @Override
    default float getEndHorizontalAxisInset(MeasureContext context, HorizontalDimensions dimensions, float tickThickness) {
        return getEndLayerMargin(context, dimensions, tickThickness);
    }
}
