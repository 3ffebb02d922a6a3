// Stand-in for MPAndroidChart's LineData under the name app/chart's CombinedData holds (app.chart.LineData).
package app.chart;

public class LineData extends DataContainer {
    public void addDataSet(a3.b_2 set) {
        dataSets.add(set);
        updateMinMax(set);
    }
}
