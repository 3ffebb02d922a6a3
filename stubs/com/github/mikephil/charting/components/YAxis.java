// Stand-in for MPAndroidChart's YAxis: an axis on the left or the right.
package com.github.mikephil.charting.components;

public final class YAxis extends AxisBase {
    public enum AxisDependency { LEFT, RIGHT }

    public final AxisDependency dependency;

    public YAxis(AxisDependency dependency) {
        this.dependency = dependency;
    }
}
