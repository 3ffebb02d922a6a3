// Stand-in for MPAndroidChart's XAxis.
package com.github.mikephil.charting.components;

public final class XAxis extends AxisBase {
}
