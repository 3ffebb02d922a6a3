package ui;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.ViewModelProvider;

import app.ems.chart.ChartViewModel;
import app.ems.chart.EmsChartKt;
import app.reports.InProgressReportInteractor;

import com.obmero.fridgetagreader.presentation.fragments.ChartFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Composable screen bodies of the app's fragments, picked by kind: 14 is ChartFragment's EMS chart. */
public final class EmailLambda implements Function2<Composer, Integer, Unit> {
    private final int kind;
    private final Object owner;

    public EmailLambda(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        ChartFragment fragment = (ChartFragment) owner;
        ChartViewModel model = new ViewModelProvider(fragment, new ViewModelProvider.NewInstanceFactory()).get(ChartViewModel.class);
        InProgressReportInteractor interactor = (InProgressReportInteractor) fragment.reportHolder.getValue();
        EmsChartKt.EmsChart(model, interactor.reportFlow(), fragment.requireView(), view -> Unit.INSTANCE, composer, 0);
        return Unit.INSTANCE;
    }
}
