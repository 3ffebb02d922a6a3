// Stands for Vico's MutableHorizontalDimensions under the name and field names DataLabelDrawer reads: the x spacing
// and the start and end paddings, each in a scalable part and an extra (unscalable) part.
package app.chart.core;

public final class MutableChartDimensions implements ChartDimensions {
    public float spacing;
    public float startPadding;
    public float endPadding;
    public float extraStartPadding;
    public float extraEndPadding;
}
