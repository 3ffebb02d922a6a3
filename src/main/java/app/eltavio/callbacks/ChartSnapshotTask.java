/*
 * Coroutine body that finds the chart file of the current report and schedules a b.q_2 runnable,
 * built from the given ComposeView and that file, on the main thread. The file is reached through
 * the report saver's repository: the report, then its source EltaVio, then getChartFile. If any
 * step is null, only a warning is logged.
 */
package app.eltavio.callbacks;

import app.eltavio.sync.CurrentReportRepository;
import app.logging.AppLogger;
import app.reports.InProgressReportInteractor;

import android.os.Handler;
import android.os.Looper;

import androidx.compose.ui.platform.ComposeView;

import com.obmero.fridgetagreader.data.EltaVio;
import com.obmero.fridgetagreader.data.entities.Report;
import com.obmero.fridgetagreader.presentation.MainActivity;

import java.io.File;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

public final class ChartSnapshotTask extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ComposeView chartView;
    public final MainActivity activity;

    public ChartSnapshotTask(MainActivity activity, ComposeView composeView, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
        this.chartView = composeView;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke builds a fresh copy through create and runs its body at once with Unit. The body
        // never suspends, so Unit is always the result.
        ChartSnapshotTask task = (ChartSnapshotTask) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ChartSnapshotTask(this.activity, this.chartView, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure result, before any work is done.
        ResultKt.throwOnFailure(result);

        int noFlags = app.encoding2.AbstractRemoteService.NO_FLAGS;

        InProgressReportInteractor interactor = this.activity.getReportSaver();
        ComposeView chartSnapshot = this.chartView;

        Intrinsics.checkNotNullExpressionValue(chartSnapshot, "$chartSnapshot");

        // Throws NullPointerException if getReportSaver() returned null.
        interactor.getClass();

        // Stays null unless a runnable was posted; a null value triggers the warning below.
        Unit handled = null;
        CurrentReportRepository reportRepository = interactor.reportRepo;

        File file = null;

        Report report = reportRepository.report;

        if (report != null) {

            EltaVio eltaVio = report.getSource();

            if (eltaVio != null)
                file = eltaVio.getChartFile();
        }

        Unit unit = Unit.INSTANCE;

        if (file != null) {
            b.q_2 snapshotRunnable = new b.q_2(chartSnapshot, 17, file);

            // The main Looper runs the runnable on the UI thread 1000 ms after this call, whatever
            // thread this coroutine uses. The info log below is written at once, not when the
            // runnable runs.
            new Handler(Looper.getMainLooper()).postDelayed(snapshotRunnable, 1000L);
            AppLogger.info("ReportRepo", "Took a chart snapshot and saved to: " + file.getName());
            handled = unit;
        }
        if (handled == null) {
            AppLogger.warning("ReportRepo", "Failed to save chart to file, no file location found!");
        }
        return unit;
    }
}
