// Stand-in for MPAndroidChart's LineData: the first commit's copy (app.chart.LineData).
package com.github.mikephil.charting.data;

public class LineData extends app.chart.LineData {
}
