package app.reports;

import coroutines.DispatcherProvider;

import dispatch.MainDispatcherHolder;

import helpers.ScopeFactory;

import charts.ChartDataRequest;

import logging.AppLogger;

import app.eltavio.sync.EltaVioRepository;
import app.eltavio.sync.ReportRepository2;

import com.obmero.fridgetagreader.data.EltaVio;
import com.obmero.fridgetagreader.data.entities.Report;

import launcher.CoroutineLauncher;

import observe.DataFlow;
import runtime.Intrinsics;
import scheduling.Dispatcher;

public final class InProgressReportInteractor implements ReportFlowProvider {
    public BarChartRenderer cachedReport;
    public final ReportRepository2 reportRepo;

    public InProgressReportInteractor(ReportRepository2 repo, EltaVioRepository eltaVioRepo) {
        Intrinsics.checkNotNullParameter(repo, "repo");
        Intrinsics.checkNotNullParameter(eltaVioRepo, "eltaVioRepo");
        this.reportRepo = repo;
    }

    @Override
    public final DataFlow reportFlow() {
        return this.reportRepo.scope;
    }

    public final void clearCache() {
        ReportRepository2 reportRepo = this.reportRepo;
        reportRepo.getClass();
        AppLogger.debug("ReportRepo", "Clearing cached report");
        reportRepo.report = null;
        ChartDataRequest request = new ChartDataRequest(null);
        reportRepo.reportEvents.emit(request);
        reportRepo.reportState.update(null);
        reportRepo.emsDataLoading.set(false);
        reportRepo.chartDataLoading.set(false);
        this.cachedReport = null;
    }

    public final void saveEltaVio(EltaVio eltaVioEntity) {
        Intrinsics.checkNotNullParameter(eltaVioEntity, "eltaVioEntity");
        ReportRepository2 reportRepo = this.reportRepo;
        reportRepo.updateEltaVio(eltaVioEntity);
        Report report = reportRepo.report;
        if (report != null) {
            Dispatcher dispatcher = DispatcherProvider.DEFAULT;
            CoroutineLauncher.launch(ScopeFactory.create(MainDispatcherHolder.dispatcher), null, null, new SaveReportCoroutine2(report, eltaVioEntity, this, null), 3);
        }
    }
}
