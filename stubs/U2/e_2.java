// Stand-in for MPAndroidChart's CombinedChart.DrawOrder under its shrunk name (U2.e_2), the enum that
// chart/renderer/CombinedChartRenderer matches on; CombinedChart.DrawOrder names the same values.
package U2;

public enum e_2 { BAR, BUBBLE, LINE, CANDLE, SCATTER }
