/*
 * Holds the history state holder, the EltaVio repository, the current-report repository, the alarm
 * info and the refrigerator loader as fields after null-checking them. Its report flow is the
 * current-report repository's flow, and attachParsedData pairs a report's timestamp with already
 * parsed data without touching either.
 */
package app.reports;

import app.eltavio.sync.EltaVioRepository;
import app.eltavio.sync.ReportRepository;
import app.eltavio.sync.CurrentReportRepository;
import app.eltavio.sync.ViewStateHolder;

import com.obmero.fridgetagreader.data.EltaVio;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.StateFlow;

import java.text.DateFormat;

public final class ReportSourceImpl implements ReportFlowProvider {
    public final ViewStateHolder historyRepo;
    public final EltaVioRepository eltaVioRepo;
    public final CurrentReportRepository reportRepo;
    public final AlarmInfo emsDataInteractor;
    public final RefrigeratorLoader resourceInteractor;

    /**
     * Every argument is null-checked by name, so construction fails at once on a missing
     * dependency with an exception naming it.
     */
    public ReportSourceImpl(
            DateFormat dateFormat,
            ViewStateHolder historyRepo,
            ReportRepository emailRepo,
            EltaVioRepository eltaVioRepo,
            CurrentReportRepository reportRepo,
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

    /** Parses a past report's EMS files and builds their chart: the history's report repository. */
    public final CurrentReportRepository getUriParser() {
        return this.reportRepo;
    }

    /** A report's parsed EMS data with the time the report was taken, which its chart starts from. */
    public final Pair attachParsedData(EltaVio report, Object data) {
        // Dereferences report, so a null report throws NullPointerException; a null timestamp is
        // kept as the pair's first value and data is kept as given.
        return new Pair(report.timestamp, data);
    }

    @Override
    public final StateFlow reportFlow() {
        return this.reportRepo.reportFlow();
    }
}
