package app.reports;

import coroutines.CoroutineReceiver;

import com.obmero.fridgetagreader.data.EltaVio;
import com.obmero.fridgetagreader.data.entities.Report;

import continuation.Continuation;
import core.DefaultScope;
import functions.BinaryLambda;
import lambdas.SuspendBlock;
import support.ResultUtilsKt;

public final class SaveReportCoroutine2 extends SuspendBlock implements BinaryLambda {
    public final Report report;
    public final EltaVio eltaVio;
    public final InProgressReportInteractor interactor;

    public SaveReportCoroutine2(Report report, EltaVio eltaVio, InProgressReportInteractor interactor, Continuation continuation) {
        super(2, continuation);
        this.report = report;
        this.eltaVio = eltaVio;
        this.interactor = interactor;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SaveReportCoroutine2 saveCoroutine = (SaveReportCoroutine2) create((CoroutineReceiver) obj, (Continuation) obj2);
        DefaultScope unit = DefaultScope.INSTANCE;
        saveCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        EltaVio eltaVio = this.eltaVio;
        InProgressReportInteractor interactor = this.interactor;
        return new SaveReportCoroutine2(report, eltaVio, interactor, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        EltaVio cachedEltaVio;
        ResultUtilsKt.throwOnFailure(obj);
        cachedEltaVio = report.getSource();
        cachedEltaVio.copyFrom(this.eltaVio);
        this.interactor.reportRepo.updateEltaVio(cachedEltaVio);
        return DefaultScope.INSTANCE;
    }
}
