/*
 * A continuation for LabelDrawer.drawChart. It keeps the chart, a state label, the target, the
 * scope and the last resumed value between suspensions.
 */
package app.chart2;

import app.chart.scope.ChartDrawScope;
import app.coroutines.ContinuationHandle;
import app.coroutines.jvm.ContinuationBase;

public final class LabelContinuation extends ContinuationBase {
    public int continuationLabel;
    public LabelDrawer target;
    public ChartDrawScope context;
    public Object result;
    public final LabelDrawer chart;

    public LabelContinuation(LabelDrawer chart, ContinuationHandle continuation) {
        super(continuation);
        this.chart = chart;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Stores the resumed value and sets the sign bit of the label. It then calls drawChart
        // again with a null scope and this object as the continuation.
        this.result = result;
        continuationLabel |= Integer.MIN_VALUE;
        return LabelDrawer.drawChart(chart, null, 0.0F, this);
    }
}
