// Stand-in for MPAndroidChart's LineScatterCandleRadarDataSet under the name app/chart's CandleStickDataSet
// extends (app.chart.CandleBaseDataSet).
package app.chart;

import java.util.List;

public abstract class CandleBaseDataSet extends BaseDataSet {
    public CandleBaseDataSet(List entries) {
        super(entries);
    }

    public abstract void addShadowMinMax(Entry entry);
}
