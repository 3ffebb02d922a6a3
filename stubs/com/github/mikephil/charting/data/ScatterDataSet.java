// Stand-in for MPAndroidChart's ScatterDataSet on the first commit's data-set copy (app.chart.BaseDataSet).
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.renderer.scatter.IShapeRenderer;
import com.github.mikephil.charting.utils.MPPointF;

import app.chart.BaseDataSet;

import java.util.ArrayList;
import java.util.List;

public class ScatterDataSet extends BaseDataSet {
    public final MPPointF iconsOffset = new MPPointF();
    public IShapeRenderer shapeRenderer;
    public float scatterShapeSize = 15f;

    public ScatterDataSet(List entries, String label) {
        // Copies the entries, while MPAndroidChart keeps the caller's list itself.
        super(new ArrayList(entries));
        this.label = label;
    }
}
