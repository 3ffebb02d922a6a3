// Stands for Vico's vertical-axis item placer (AxisItemPlacer.Vertical) under the name and method names the EMS chart uses; Vico's calls are handed on to them.
package axis;

import com.patrykandpatrick.vico.core.axis.AxisItemPlacer;
import com.patrykandpatrick.vico.core.axis.AxisPosition;
import com.patrykandpatrick.vico.core.axis.vertical.VerticalAxis.VerticalLabelPosition;
import com.patrykandpatrick.vico.core.chart.draw.ChartDrawContext;
import com.patrykandpatrick.vico.core.context.DrawContext;
import com.patrykandpatrick.vico.core.context.MeasureContext;

import java.util.List;

/**
 * Adapts Vico's vertical item-placer calls to the methods declared here, casting each position to
 * AxisPosition. The inset calls pass a null context, and getLineValues always gives null without
 * asking the implementer.
 */
public interface VerticalItemPlacer extends AxisItemPlacer.Vertical {
    boolean getShiftTopLines(DrawContext context);

    List getLabelValues(DrawContext context, float axisHeight, float maxLabelHeight, AxisPosition position);

    List getWidthLabelValues(MeasureContext context, float axisHeight, float maxLabelHeight, AxisPosition position);

    List getHeightLabelValues(MeasureContext context, AxisPosition position);

    float getTopMargin(MeasureContext context, VerticalLabelPosition position, float maxLabelHeight, float maxLineThickness);

    float getBottomMargin(MeasureContext context, VerticalLabelPosition position, float maxLabelHeight, float maxLineThickness);

    void beforeDraw(DrawContext context, float minX, float maxX, AxisPosition position);

    @Override
    default boolean getShiftTopLines(ChartDrawContext context) {
        return getShiftTopLines((DrawContext) context);
    }

    @Override
    default List<Float> getLabelValues(ChartDrawContext context, float axisHeight, float maxLabelHeight, AxisPosition.Vertical position) {
        // beforeDraw runs on each draw-time label query, ahead of getLabelValues.
        beforeDraw(context, axisHeight, maxLabelHeight, position);
        return getLabelValues((DrawContext) context, axisHeight, maxLabelHeight, (AxisPosition) position);
    }

    @Override
    default List<Float> getHeightMeasurementLabelValues(MeasureContext context, AxisPosition.Vertical position) {
        return getHeightLabelValues(context, (AxisPosition) position);
    }

    @Override
    default List<Float> getWidthMeasurementLabelValues(MeasureContext context, float axisHeight, float maxLabelHeight, AxisPosition.Vertical position) {
        return getWidthLabelValues(context, axisHeight, maxLabelHeight, (AxisPosition) position);
    }

    @Override
    default List<Float> getLineValues(ChartDrawContext context, float axisHeight, float maxLabelHeight, AxisPosition.Vertical position) {
        return null;
    }

    @Override
    default float getTopVerticalAxisInset(VerticalLabelPosition position, float maxLabelHeight, float maxLineThickness) {
        return getTopMargin(null, position, maxLabelHeight, maxLineThickness);
    }

    @Override
    default float getBottomVerticalAxisInset(VerticalLabelPosition position, float maxLabelHeight, float maxLineThickness) {
        return getBottomMargin(null, position, maxLabelHeight, maxLineThickness);
    }
}
