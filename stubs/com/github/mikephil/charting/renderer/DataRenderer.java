// Stand-in for MPAndroidChart's DataRenderer: draws one kind of the chart's data. Plain drawing: no
// highlights, no animation.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;

public abstract class DataRenderer {
    public abstract void drawData(Canvas canvas);
}
