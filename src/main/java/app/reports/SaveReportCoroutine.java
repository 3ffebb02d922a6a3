/*
 * Coroutine body that saves an edited report. It copies the given EltaVio's data onto the EltaVio
 * the Report already holds, then passes that held object to the interactor's repository for
 * update. create builds a fresh instance with the same three captured values for each run, and
 * invoke creates that instance and runs it at once.
 */
package app.reports;

import kotlinx.coroutines.CoroutineScope;

import com.obmero.fridgetagreader.data.EltaVio;
import com.obmero.fridgetagreader.data.entities.Report;

import functions.BinaryLambda;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class SaveReportCoroutine extends SuspendLambda implements BinaryLambda<Object, Object, Object> {
    public final Report report;
    public final EltaVio eltaVio;
    public final InProgressReportInteractor interactor;

    public SaveReportCoroutine(Report report, EltaVio eltaVio, InProgressReportInteractor interactor, Continuation continuation) {
        super(2, continuation);
        this.report = report;
        this.eltaVio = eltaVio;
        this.interactor = interactor;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invokeSuspend never suspends here, so one synchronous call finishes the work and Unit is
        // returned.
        SaveReportCoroutine saveCoroutine = (SaveReportCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        saveCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        EltaVio eltaVio = this.eltaVio;
        InProgressReportInteractor interactor = this.interactor;
        return new SaveReportCoroutine(report, eltaVio, interactor, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        EltaVio cachedEltaVio;
        // Rethrows the failure if the coroutine was resumed with a failed result, before anything
        // is copied.
        ResultKt.throwOnFailure(obj);
        cachedEltaVio = report.getSource();
        // The copy goes into the report's own instance, so the object passed to updateEltaVio is
        // the one the report keeps.
        cachedEltaVio.copyFrom(this.eltaVio);
        this.interactor.reportRepo.updateEltaVio(cachedEltaVio);
        return Unit.INSTANCE;
    }
}
