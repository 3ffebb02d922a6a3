// Stand-in for MPAndroidChart's Entry: the first commit's copy (app.chart.Entry) with an icon.
package com.github.mikephil.charting.data;

import android.graphics.drawable.Drawable;

public class Entry extends app.chart.Entry {
    public Entry(float x, float y) {
        super(x, y);
    }

    public Entry(float x, float y, Drawable icon) {
        super(x, y);
        this.icon = icon;
    }
}
