// Stand-in for MPAndroidChart's LineDataSet on the first commit's data-set copy (app.chart.BaseDataSet).
package com.github.mikephil.charting.data;

import android.graphics.Typeface;

import app.chart.BaseDataSet;

import java.util.ArrayList;
import java.util.List;

public class LineDataSet extends BaseDataSet {
    public enum Mode { LINEAR, STEPPED, CUBIC_BEZIER, HORIZONTAL_BEZIER }

    public Mode mode = Mode.LINEAR;
    public float lineWidth = 1f;
    public boolean drawCircles = true;
    public Typeface valueTypeface;

    public LineDataSet(List entries, String label) {
        // Copies the entries, while MPAndroidChart keeps the caller's list itself.
        super(new ArrayList(entries));
        this.label = label;
    }

    public void setDrawCircles(boolean enabled) {
        this.drawCircles = enabled;
    }
}
