/*
 * A coroutine body that refreshes three chart series from the current chart data. When data is
 * present, it splits the time-period dividers into tick and label positions on the shared
 * ChartLinesProvider. It then sets each series' load state from EmsChartKt.hasChartData and hands
 * the chart view to onReady. When data is absent, it marks all three series as loading instead.
 * create copies every captured reference into a fresh instance, so each launch runs with its own
 * receiver scope.
 */
package app.ems.chart;

import state.MutableValue;
import state.ObservableValue;

import kotlinx.coroutines.CoroutineScope;

import kotlin.collections.CollectionsKt;

import android.view.View;

import chartdata.SeriesProducer;

import com.obmero.fridgetagreader.data.entities.EmsChartData;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class ChartUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The CoroutineScope passed to create; it is set on the copy before invokeSuspend reads it.
     */
    public Object receiver;
    public final ObservableValue emsData;
    public final ChartLinesProvider chartProvider;
    public final SeriesProducer firstSeries;
    public final MutableValue firstState;
    public final SeriesProducer secondSeries;
    public final MutableValue secondState;
    public final SeriesProducer thirdSeries;
    public final MutableValue thirdState;
    public final Function1 onReady;
    public final View chartView;

    public ChartUpdater(ObservableValue emsData, ChartLinesProvider chartProvider, SeriesProducer firstSeries, MutableValue firstState, SeriesProducer secondSeries, MutableValue secondState, SeriesProducer thirdSeries, MutableValue thirdState, Function1 onReady, View chartView, Continuation completion) {
        super(2, completion);
        this.emsData = emsData;
        this.chartProvider = chartProvider;
        this.firstSeries = firstSeries;
        this.firstState = firstState;
        this.secondSeries = secondSeries;
        this.secondState = secondState;
        this.thirdSeries = thirdSeries;
        this.thirdState = thirdState;
        this.onReady = onReady;
        this.chartView = chartView;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        Function1 onReady = this.onReady;
        View chartView = this.chartView;
        ChartUpdater updater = new ChartUpdater(this.emsData, this.chartProvider, this.firstSeries, this.firstState, this.secondSeries, this.secondState, this.thirdSeries, this.thirdState, onReady, chartView, completion);
        updater.receiver = value;
        return updater;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // Each call builds a new instance through create and runs it at once with a Unit result.
        return ((ChartUpdater) this.create((CoroutineScope) first, (Continuation) second)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows a failure carried by the resumed result before any state is touched.
        ResultKt.throwOnFailure(result);
        CoroutineScope scope = (CoroutineScope) this.receiver;
        EmsChartData data = (EmsChartData) this.emsData.getValue();
        Unit outcome;
        if (data != null) {
            List dividers = data.getTimePeriodDividers();
            ChartLinesProvider provider = this.chartProvider;
            provider.getClass();
            Intrinsics.checkNotNullParameter(dividers, "dividers");
            // Every divider becomes a tick position.
            provider.secondaryValues = dividers;
            Iterable dividerValues = (Iterable) dividers;
            Collection oddDividers = (Collection) (new ArrayList());
            int count = 0;
            Iterator iterator = dividerValues.iterator();

            while (iterator.hasNext()) {
                Object item = iterator.next();
                int index = count++;
                // The counter goes negative only after int overflow; iteration then stops with an
                // exception instead of producing wrong indices.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }

                ((Number) item).floatValue();
                // only every second divider becomes a primary line
                if (index % 2 != 0) {
                    // Indices 1, 3, 5 and so on are kept, so dividers [a, b, c, d, e] give primary
                    // values [b, d].
                    oddDividers.add(item);
                }
            }

            provider.primaryValues = (List) oddDividers;
            boolean firstEmpty = EmsChartKt.hasChartData(this.firstSeries, data, SeriesSelector.FIRST);
            LoadState loaded = LoadState.LOADED;
            MutableValue firstState = this.firstState;
            LoadState empty = LoadState.EMPTY;
            // A true result from hasChartData maps to EMPTY and false maps to LOADED. The second
            // and third series follow the same rule with their own selector.
            LoadState state = firstEmpty ? empty : loaded;
            firstState.setValue(state);
            state = EmsChartKt.hasChartData(this.secondSeries, data, SeriesSelector.SECOND) ? empty : loaded;
            this.secondState.setValue(state);
            state = EmsChartKt.hasChartData(this.thirdSeries, data, SeriesSelector.THIRD) ? empty : loaded;
            this.thirdState.setValue(state);
            // This runs only after the divider lists and all three states are set, so the callback
            // sees the updated provider.
            this.onReady.invoke(this.chartView);
            outcome = Unit.INSTANCE;
        } else {
            outcome = null;
        }

        // outcome is null only when no data was available, so this branch and the one above never
        // both run.
        if (outcome == null) {
            MutableValue firstState = this.firstState;
            LoadState loading = LoadState.LOADING;
            firstState.setValue(loading);
            this.secondState.setValue(loading);
            this.thirdState.setValue(loading);
        }

        return Unit.INSTANCE;
    }
}
