// Stand-in for MPAndroidChart's CombinedChartRenderer under its shrunk name (d3.e_2), as
// chart/renderer/CombinedChartRenderer extends it: its sub-renderers (z), the chart (A), the animator (v) and
// the view-port handler (u); B() makes the sub-renderers, v(Canvas) draws the data with each.
package d3;

import android.graphics.Canvas;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.renderer.DataRenderer;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class e_2 extends DataRenderer {
    public final List<DataRenderer> z = new ArrayList<>();
    public final WeakReference<CombinedChart> A;
    public final ChartAnimator v;
    public final f3.g_2 u;

    public e_2(CombinedChart chart, ChartAnimator animator, f3.g_2 viewPortHandler) {
        this.A = new WeakReference<>(chart);
        this.v = animator;
        this.u = viewPortHandler;
    }

    /** Makes the sub-renderers; this plain base makes none. */
    public void B() {
        z.clear();
    }

    public void v(Canvas canvas) {
        for (DataRenderer renderer : z) {
            renderer.drawData(canvas);
        }
    }

    @Override
    public void drawData(Canvas canvas) {
        v(canvas);
    }
}
