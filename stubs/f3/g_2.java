// Stand-in for MPAndroidChart's ViewPortHandler under its shrunk name (f3.g_2): the chart's content size
// and its x (k) and y (l) scale, as chart/renderer/CombinedChartRenderer reads them.
package f3;

public final class g_2 {
    public float k = 1f;
    public float l = 1f;
    public float width;
    public float height;

    public void setChartDimens(float width, float height) {
        this.width = width;
        this.height = height;
    }
}
