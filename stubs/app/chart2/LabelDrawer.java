// Stands for Vico's line layer under the name app/chart2 gives it (LabelDrawer): a ChartRenderer whose bounds limit
// where DataLabelDrawer puts labels, and whose drawChart suspends on Vico's drawing-model interpolation
// (DrawingModelInterpolator.transform) for a fraction, resumed through LabelContinuation; it returns the model.
package app.chart2;

import com.patrykandpatrick.vico.core.entry.diff.DefaultDrawingModelInterpolator;
import com.patrykandpatrick.vico.core.entry.diff.DrawingModelInterpolator;

import app.chart.scope.ChartDrawScope;
import app.coroutines.ContinuationHandle;

import kotlin.ResultKt;

public abstract class LabelDrawer extends ChartRenderer {
    public final DrawingModelInterpolator interpolator = new DefaultDrawingModelInterpolator();

    @SuppressWarnings("unchecked")
    public static Object drawChart(LabelDrawer chart, ChartDrawScope scope, float fraction, ContinuationHandle continuation) {
        LabelContinuation state;
        if (continuation instanceof LabelContinuation
                && (((LabelContinuation) continuation).continuationLabel & Integer.MIN_VALUE) != 0) {
            state = (LabelContinuation) continuation;
            state.continuationLabel -= Integer.MIN_VALUE;
        } else {
            state = new LabelContinuation(chart, continuation);
        }
        if (state.continuationLabel == 0) {
            state.target = chart;
            state.context = scope;
            state.continuationLabel = 1;
            return chart.interpolator.transform(fraction, state);
        }
        ResultKt.throwOnFailure(state.result);
        return state.result;
    }
}
