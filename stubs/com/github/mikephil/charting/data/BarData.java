// Stand-in for MPAndroidChart's BarData: the first commit's copy (app.chart.BarData).
package com.github.mikephil.charting.data;

public class BarData extends app.chart.BarData {
}
