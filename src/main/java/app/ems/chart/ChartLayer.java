/*
 * A chart marker that passes all its collaborators to BaseMarker unchanged and overrides only the
 * inset calculation.
 */
package app.ems.chart;

import components.LabelComponent;
import com.patrykandpatrick.vico.core.component.shape.LineComponent;

import com.patrykandpatrick.vico.core.chart.dimensions.HorizontalDimensions;
import com.patrykandpatrick.vico.core.chart.insets.Insets;
import com.patrykandpatrick.vico.core.context.MeasureContext;

import indicator.MarkerIndicator;

import kotlin.jvm.internal.Intrinsics;

import marker.BaseMarker;
import marker.LabelPosition;

import misc.ScopeHolder;

public final class ChartLayer extends BaseMarker {

    public ChartLayer(LabelComponent measurer, DateTimeLabelFormatter endAxisLabelFormatter, LabelPosition indicatorLine, MarkerIndicator marker, ScopeHolder coroutineScope, LineComponent layoutContext) {
        super(measurer, endAxisLabelFormatter, indicatorLine, marker, coroutineScope, layoutContext);
    }

    /**
     * Leaves outInsets untouched, so the marker adds no insets around the chart. Only the two
     * non-null checks run, and measureContext is not checked.
     */
    @Override
    public final void getInsets(MeasureContext measureContext, Insets outInsets, HorizontalDimensions horizontalDimensions) {
        Intrinsics.checkNotNullParameter(outInsets, "outInsets");
        Intrinsics.checkNotNullParameter(horizontalDimensions, "horizontalDimensions");
    }

}
