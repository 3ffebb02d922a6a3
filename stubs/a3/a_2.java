// Stand-in for MPAndroidChart's IBarLineScatterCandleBubbleDataSet under its shrunk name (a3.a_2), as the
// first commit's copies of its data classes (app/chart) name it.
package a3;

public interface a_2 extends b_2 {
}
