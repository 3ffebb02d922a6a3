package com.obmero.fridgetagreader.data.entities;

import L7.B_2;
import L7.H_2;
import L7.W_2;
import L7.d_2;

import N3.l4_2;

import com.obmero.fridgetagreader.data.EltaVio;

import java.util.Date;

import k7.b_2;

import kotlin.jvm.internal.Intrinsics;

public final class Report {
    public static final int $stable = 8;
    private final B_2 _chartDataFlowable;
    private final B_2 _emsDataFlowable;
    private final B_2 _errorFlowable;
    private final d_2 emsChartDataFlowable;

    private final b_2 emsChartDataSubject;
    private EmsChartData emsChartData;

    private final d_2 emsDataFlowable;

    private final b_2 emsDataSubject;
    private EmsData emsData;

    private final d_2 errorFlowable;

    private final EltaVio source;

    public Report(EltaVio source) {
        this.source = source;
        this._errorFlowable = H_2.b(null);
        this.errorFlowable = l4_2.o((W_2)_errorFlowable);
        this._emsDataFlowable = H_2.b(null);
        this._chartDataFlowable = H_2.b(null);
        this.emsDataFlowable = l4_2.o((W_2)_emsDataFlowable);
        this.emsChartDataFlowable = l4_2.o((W_2)_chartDataFlowable);
        this.emsDataSubject = b_2.n(new T5.a_2(null));
        this.emsChartDataSubject = b_2.n(new T5.a_2(null));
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

    public final d_2 getEmsChartDataFlowable() {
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
        return object instanceof Report && Intrinsics.areEqual(this.source.timestamp, ((Report)object).source.timestamp);
    }

    public final d_2 getEmsDataFlowable() {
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
        if (!(this.source.parseUris.isEmpty()) || !this.source.dataUris.isEmpty()) {
            hasData = true;
        } else {
            hasData = false;
        }
        return hasData;
    }

    public final void setError(Exception exception) {
        ((W_2)this._errorFlowable).k(exception);
    }

    public final void setEmsChartData(EmsChartData data) {
        this.emsChartData = data;
        this.emsChartDataSubject.f(new T5.a_2(data));
        ((W_2)this._chartDataFlowable).k(data);
    }

    public final void setEmsData(EmsData emsData) {
        this.emsData = emsData;
        this.emsDataSubject.f(new T5.a_2(emsData));
        ((W_2)this._emsDataFlowable).k(emsData);
    }

    public final void updateSource(EltaVio eltaVio) {
        this.source.copyFrom(eltaVio);
    }
}
