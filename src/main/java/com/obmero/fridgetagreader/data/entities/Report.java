/*
 * Holds one EltaVio source and publishes the EMS data, chart data and error attached to it through
 * Kotlin state flows, each starting at null. Callers get read-only views of the mutable flows, so
 * only this class's setters change them. equals, hashCode and matchesEltaVio all compare only the
 * source's timestamp, so two reports with equal timestamps count as the same report whatever else
 * differs. setEmsData and setEmsChartData each store the value in a plain field, push it wrapped
 * in a ChartDataRequest to an RxJava BehaviorSubject, and then set the matching flow.
 */
package com.obmero.fridgetagreader.data.entities;

import io.reactivex.subjects.BehaviorSubject;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import app.eltavio.sync.ChartDataRequest;

import com.obmero.fridgetagreader.data.EltaVio;

import java.util.Date;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class Report {
    public static final int $stable = 8;
    private final MutableStateFlow _chartDataFlowable;
    private final MutableStateFlow _emsDataFlowable;
    private final MutableStateFlow _errorFlowable;
    private final StateFlow emsChartDataFlowable;

    private final BehaviorSubject emsChartDataSubject;
    private EmsChartData emsChartData;

    private final StateFlow emsDataFlowable;

    private final BehaviorSubject emsDataSubject;
    private EmsData emsData;

    private final StateFlow errorFlowable;

    private final EltaVio source;

    public Report(EltaVio source) {
        this.source = source;
        this._errorFlowable = StateFlowKt.MutableStateFlow(null);
        this.errorFlowable = FlowKt.asStateFlow(_errorFlowable);
        this._emsDataFlowable = StateFlowKt.MutableStateFlow(null);
        this._chartDataFlowable = StateFlowKt.MutableStateFlow(null);
        this.emsDataFlowable = FlowKt.asStateFlow(_emsDataFlowable);
        this.emsChartDataFlowable = FlowKt.asStateFlow(_chartDataFlowable);
        // Both subjects start with a ChartDataRequest holding null, so a subscriber gets a value
        // at once, before any setter has run.
        this.emsDataSubject = BehaviorSubject.createDefault(new ChartDataRequest(null));
        this.emsChartDataSubject = BehaviorSubject.createDefault(new ChartDataRequest(null));
    }

    public final boolean matchesEltaVio(EltaVio eltaVioEntity) {
        return Intrinsics.areEqual(this.source.timestamp, eltaVioEntity.timestamp);
    }

    public final EltaVio getSource() {
        return this.source;
    }

    public final EmsChartData getEmsChartData() {
        return this.emsChartData;
    }

    public final StateFlow getErrorFlowable() {
        return this.errorFlowable;
    }

    public final StateFlow getEmsChartDataFlowable() {
        return this.emsChartDataFlowable;
    }

    public final EmsData getEmsData() {
        return this.emsData;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // Only the source timestamp counts, which keeps equals consistent with hashCode. Because
        // updateSource mutates the source in place, anything it does to the timestamp also changes
        // this report's equality and hash.
        return object instanceof Report && Intrinsics.areEqual(this.source.timestamp, ((Report)object).source.timestamp);
    }

    @Override
    public final int hashCode() {
        return Objects.hashCode(this.source.timestamp);
    }

    public final StateFlow getEmsDataFlowable() {
        return this.emsDataFlowable;
    }

    public final Date getTimestamp() {
        Date timestamp = this.source.timestamp;
        return timestamp;
    }

    public final boolean matchesEmsDevice() {
        return this.source.matchesEmsDevice();
    }

    public final boolean hasData() {
        boolean hasData = true;
        // The result is true if either parseUris or dataUris has an entry, and false only when
        // both are empty. The initial true is always overwritten.
        if (!(this.source.parseUris.isEmpty()) || !this.source.dataUris.isEmpty()) {
            hasData = true;
        } else {
            hasData = false;
        }
        return hasData;
    }

    public final void setError(Exception exception) {
        this._errorFlowable.setValue(exception);
    }

    /**
     * The field is assigned first, then the subject, then the flow. A flow collector that calls
     * getEmsChartData therefore already sees the new value.
     */
    public final void setEmsChartData(EmsChartData data) {
        this.emsChartData = data;
        this.emsChartDataSubject.onNext(new ChartDataRequest(data));
        this._chartDataFlowable.setValue(data);
    }

    public final void setEmsData(EmsData emsData) {
        this.emsData = emsData;
        this.emsDataSubject.onNext(new ChartDataRequest(emsData));
        this._emsDataFlowable.setValue(emsData);
    }

    /**
     * This copies into the existing source object instead of replacing it, so any holder of
     * getSource() sees the new contents.
     */
    public final void updateSource(EltaVio eltaVio) {
        this.source.copyFrom(eltaVio);
    }
}
