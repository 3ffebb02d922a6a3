package app.ems.chart;

import components.LabelComponent;
import components.LineComponent;

import context.HorizontalDimensions;
import context.Insets;
import context.MeasureContext;

import indicator.MarkerIndicator;

import intrinsics.Intrinsics;

import marker.BaseMarker;
import marker.LabelPosition;

import misc.ScopeHolder;

public final class ChartLayer extends BaseMarker {

    public ChartLayer(LabelComponent measurer, DateTimeLabelFormatter endAxisLabelFormatter, LabelPosition indicatorLine, MarkerIndicator marker, ScopeHolder coroutineScope, LineComponent layoutContext) {
        super(measurer, endAxisLabelFormatter, indicatorLine, marker, coroutineScope, layoutContext);
    }

    @Override
    public final void getInsets(MeasureContext measureContext, Insets outInsets, HorizontalDimensions horizontalDimensions) {
        Intrinsics.checkNotNullParameter(outInsets, "outInsets");
        Intrinsics.checkNotNullParameter(horizontalDimensions, "horizontalDimensions");
    }

}
