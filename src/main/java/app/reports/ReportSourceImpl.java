package app.reports;

import app.eltavio.sync.EltaVioRepository;
import app.eltavio.sync.ReportRepository;
import app.eltavio.sync.ReportRepository2;
import app.eltavio.sync.ViewStateHolder;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.StateFlow;

import java.text.DateFormat;

public final class ReportSourceImpl implements ReportFlowProvider {
    public final ViewStateHolder historyRepo;
    public final EltaVioRepository eltaVioRepo;
    public final ReportRepository2 reportRepo;
    public final AlarmInfo emsDataInteractor;
    public final RefrigeratorLoader resourceInteractor;

    public ReportSourceImpl(
            DateFormat dateFormat,
            ViewStateHolder historyRepo,
            ReportRepository emailRepo,
            EltaVioRepository eltaVioRepo,
            ReportRepository2 reportRepo,
            AlarmInfo emsDataInteractor,
            RefrigeratorLoader resourceInteractor
    ) {
        Intrinsics.checkNotNullParameter(dateFormat, "dateFormat");
        Intrinsics.checkNotNullParameter(historyRepo, "historyRepo");
        Intrinsics.checkNotNullParameter(emailRepo, "emailRepo");
        Intrinsics.checkNotNullParameter(eltaVioRepo, "eltaVioRepo");
        Intrinsics.checkNotNullParameter(reportRepo, "reportRepo");
        Intrinsics.checkNotNullParameter(emsDataInteractor, "emsDataInteractor");
        Intrinsics.checkNotNullParameter(resourceInteractor, "resourceInteractor");
        this.historyRepo = historyRepo;
        this.eltaVioRepo = eltaVioRepo;
        this.reportRepo = reportRepo;
        this.emsDataInteractor = emsDataInteractor;
        this.resourceInteractor = resourceInteractor;
    }

    @Override
    public final StateFlow reportFlow() {
        return this.reportRepo.reportFlow();
    }
}
