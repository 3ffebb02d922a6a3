// Stand-in for MPAndroidChart's Entry under the package of the first commit's copies of its data classes
// (app.chart.Entry, which they extend and take): an x and a y.
package app.chart;

public class Entry extends ChartEntry {
    public float y;

    public Entry(float x, float y) {
        super(x);
        this.y = y;
    }

    public float getY() {
        return y;
    }
}
