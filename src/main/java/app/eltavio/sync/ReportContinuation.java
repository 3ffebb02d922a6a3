/*
 * Carries the suspended state of CurrentReportRepository.loadEmsChartData between resumptions: the
 * step label, the resumed result, a date and a saved owner.
 */
package app.eltavio.sync;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.Date;

public final class ReportContinuation extends ContinuationImpl {
    public Date date;
    public Object result;
    public int label;
    public CurrentReportRepository savedOwner;
    public final CurrentReportRepository owner;

    public ReportContinuation(CurrentReportRepository reportRepository2, Continuation continuation) {
        super(continuation);
        this.owner = reportRepository2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        int i = this.label;
        // Sets the top bit of label, then re-enters loadEmsChartData with this same object.
        this.label = i | Integer.MIN_VALUE;
        return this.owner.loadEmsChartData(this);
    }
}
