// Stand-in for MPAndroidChart's IShapeRenderer: draws one scatter point's shape.
package com.github.mikephil.charting.renderer.scatter;

import android.graphics.Canvas;
import android.graphics.Paint;

public interface IShapeRenderer {
    void renderShape(Canvas canvas, float x, float y, float size, Paint paint);
}
