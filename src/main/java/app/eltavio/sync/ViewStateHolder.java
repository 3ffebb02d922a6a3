package app.eltavio.sync;

import operators.FlowableSource;

import streams.ReportSource;

public final class ViewStateHolder {
    public final ReportSource errorState;
    public final ReportSource progress;
    public final ReportSource state = ReportSource.createDefault(new ChartDataRequest(null));
    public final FlowableSource stateFlow = new FlowableSource(this.state);
    // the report the details screen shows (its EltaVio, or none: the history clears it), read by the details' chart button
    public final ReportSource updates = this.state;

    public ViewStateHolder() {
        ChartDataRequest chartDataRequest = new ChartDataRequest(null);
        this.progress = ReportSource.createDefault(chartDataRequest);
        ChartDataRequest chartDataRequest2 = new ChartDataRequest(null);
        this.errorState = ReportSource.createDefault(chartDataRequest2);
    }
}
