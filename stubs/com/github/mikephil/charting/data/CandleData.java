// Stand-in for MPAndroidChart's CandleData: candle data sets (app.chart.CandleStickDataSet) in the first
// commit's data container.
package com.github.mikephil.charting.data;

import app.chart.DataContainer;

public class CandleData extends DataContainer {
    public void addDataSet(a3.b_2 set) {
        dataSets.add(set);
        updateMinMax(set);
    }
}
