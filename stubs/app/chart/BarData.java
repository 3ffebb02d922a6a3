// Stand-in for MPAndroidChart's BarData under the name app/chart's CombinedData holds (app.chart.BarData):
// bar data sets and the bar width.
package app.chart;

public class BarData extends DataContainer {
    public float barWidth = 0.85f;

    public void addDataSet(a3.b_2 set) {
        dataSets.add(set);
        updateMinMax(set);
    }
}
