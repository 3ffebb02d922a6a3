// Stands for Vico's segmented horizontal layout (HorizontalLayout.Segmented) under the name DataLabelDrawer tests for.
package app.chart.core;

public final class SegmentedLayout {
}
