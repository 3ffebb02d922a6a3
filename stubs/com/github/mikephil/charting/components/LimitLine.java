// Stand-in for MPAndroidChart's LimitLine: a labelled line at one value of an axis.
package com.github.mikephil.charting.components;

import android.graphics.DashPathEffect;
import android.graphics.Color;

public final class LimitLine extends ComponentBase {
    public enum LimitLabelPosition { LEFT_TOP, LEFT_BOTTOM, RIGHT_TOP, RIGHT_BOTTOM }

    public final String label;
    public final float limit;
    public LimitLabelPosition labelPosition = LimitLabelPosition.RIGHT_TOP;
    /**
     * Raw pixels here, unlike MPAndroidChart's default of 10 dp converted to pixels.
     */
    public float textSize = 10f;
    public int textColor = Color.BLACK;
    public int lineColor = Color.rgb(237, 91, 91);
    public float lineWidth = 2f;
    public DashPathEffect dashPathEffect;

    public LimitLine(String label, float limit) {
        this.label = label;
        this.limit = limit;
    }

    public void enableDashedLine(float lineLength, float spaceLength, float phase) {
        dashPathEffect = new DashPathEffect(new float[]{lineLength, spaceLength}, phase);
    }
}
