// Stand-in for MPAndroidChart's ScatterChartRenderer under its shrunk name (d3.k_2): plain drawing of each
// scatter point as its icon (moved by the set's icon offset), or else as the set's shape.
package d3;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.data.ScatterDataSet;
import com.github.mikephil.charting.renderer.DataRenderer;

import app.chart.Entry;
import app.chart.ScatterData;

public class k_2 extends DataRenderer {
    public final CombinedChart chart;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * The animator and view-port handler are ignored here, while MPAndroidChart's renderer uses
     * them for animation and bounds checks.
     */
    public k_2(CombinedChart chart, ChartAnimator animator, f3.g_2 viewPortHandler) {
        this.chart = chart;
    }

    @Override
    public void drawData(Canvas canvas) {
        ScatterData data = chart.getScatterData();
        if (data == null) {
            return;
        }
        for (Object item : data.dataSets) {
            ScatterDataSet set = (ScatterDataSet) item;
            paint.setColor(set.color);
            for (Object point : set.entries) {
                Entry entry = (Entry) point;
                // Shapes get the icon offset too, unlike MPAndroidChart, where it moves only
                // icons.
                float x = chart.pixelX(entry.x) + set.iconsOffset.x;
                float y = chart.pixelY(entry.y) + set.iconsOffset.y;
                Drawable icon = entry.icon;
                if (icon != null && set.drawIcons) {
                    int w = icon.getIntrinsicWidth() / 2;
                    int h = icon.getIntrinsicHeight() / 2;
                    icon.setBounds((int) x - w, (int) y - h, (int) x + w, (int) y + h);
                    icon.draw(canvas);
                } else if (set.shapeRenderer != null) {
                    set.shapeRenderer.renderShape(canvas, x, y, set.scatterShapeSize, paint);
                }
            }
        }
    }
}
