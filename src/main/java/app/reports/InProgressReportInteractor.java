/*
 * Fronts the current-report repository for the report being worked on: it passes on that
 * repository's report flow, wipes its state in clearCache and saves edits to the report's EltaVio.
 * Saving updates the repository at once, then, only if a report is loaded, launches a coroutine on
 * the main dispatcher to persist it, so the call returns before that save finishes.
 */
package app.reports;

import app.logging.AppLogger;

import app.eltavio.sync.ChartDataRequest;
import app.eltavio.sync.EltaVioRepository;
import app.eltavio.sync.CurrentReportRepository;

import com.obmero.fridgetagreader.data.EltaVio;
import com.obmero.fridgetagreader.data.entities.Report;

import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.StateFlow;

public final class InProgressReportInteractor implements ReportFlowProvider {
    public ConnectionInfo cachedReport;
    public final CurrentReportRepository reportRepo;

    public InProgressReportInteractor(CurrentReportRepository repo, EltaVioRepository eltaVioRepo) {
        Intrinsics.checkNotNullParameter(repo, "repo");
        Intrinsics.checkNotNullParameter(eltaVioRepo, "eltaVioRepo");
        this.reportRepo = repo;
    }

    /** The report repository, as the report viewer reads it. */
    public final CurrentReportRepository getRepository() {
        return this.reportRepo;
    }

    @Override
    public final StateFlow reportFlow() {
        return this.reportRepo.reportFlow();
    }

    /**
     * Resets the repository piece by piece: drops the report, sends a chart request carrying null,
     * empties the state flow, sets both trigger flags back to false and forgets the cached
     * connection info.
     */
    public final void clearCache() {
        CurrentReportRepository reportRepo = this.reportRepo;
        // getClass only forces a null check on the repository.
        reportRepo.getClass();
        AppLogger.debug("ReportRepo", "Clearing cached report");
        reportRepo.report = null;
        ChartDataRequest request = new ChartDataRequest(null);
        reportRepo.reportEvents.onNext(request);
        reportRepo.reportState.setValue(null);
        reportRepo.parseTriggered.set(false);
        reportRepo.processingTriggered.set(false);
        this.cachedReport = null;
    }

    public final void saveEltaVio(EltaVio eltaVioEntity) {
        Intrinsics.checkNotNullParameter(eltaVioEntity, "eltaVioEntity");
        CurrentReportRepository reportRepo = this.reportRepo;
        reportRepo.updateEltaVio(eltaVioEntity);
        Report report = reportRepo.report;
        if (report != null) {
            // Each save builds a fresh scope on the main dispatcher with no parent job, so nothing
            // here cancels it and it runs after this method returns.
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SaveReportCoroutine(report, eltaVioEntity, this, null));
        }
    }
}
