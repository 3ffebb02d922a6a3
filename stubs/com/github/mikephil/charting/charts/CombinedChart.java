// Stand-in for MPAndroidChart's CombinedChart: a view holding bar, line, candle and scatter data
// (app.chart.CombinedData), its axes and limit lines, the draw order and the visible x range. Drawing is
// plain: the renderer set on it draws the data, the chart draws the left axis' limit lines; no touch
// gestures, highlights or animation.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.CandleData;
import com.github.mikephil.charting.renderer.DataRenderer;

import app.chart.BarData;
import app.chart.CombinedData;
import app.chart.LineData;
import app.chart.ScatterData;

public class CombinedChart extends View {
    /** The draw order's values, under the name the app uses; their type is U2.e_2. */
    public static final class DrawOrder {
        public static final U2.e_2 BAR = U2.e_2.BAR;
        public static final U2.e_2 BUBBLE = U2.e_2.BUBBLE;
        public static final U2.e_2 LINE = U2.e_2.LINE;
        public static final U2.e_2 CANDLE = U2.e_2.CANDLE;
        public static final U2.e_2 SCATTER = U2.e_2.SCATTER;
    }

    private CombinedData data;
    private DataRenderer renderer;
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    private final YAxis axisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    private final Legend legend = new Legend();
    private final Description description = new Description();
    private final ChartAnimator animator = new ChartAnimator();
    private final f3.g_2 viewPortHandler = new f3.g_2();
    private U2.e_2[] drawOrder = U2.e_2.values();
    private String noDataText = "No chart data available.";
    private boolean drawBorders;
    private boolean highlightFullBarEnabled;
    /**
     * These gesture flags are only stored and read back, since no touch handling here uses them,
     * unlike MPAndroidChart, where they turn highlighting, double-tap zoom and scaling on or off.
     */
    private boolean highlightPerDragEnabled = true;
    private boolean highlightPerTapEnabled = true;
    private boolean doubleTapToZoomEnabled = true;
    private boolean scaleXEnabled = true;
    private boolean scaleYEnabled = true;
    private final float[] viewPortOffsets = new float[4];
    private float visibleXRangeMaximum = Float.MAX_VALUE;
    private float lowestVisibleX = -Float.MAX_VALUE;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CombinedChart(Context context) {
        super(context);
    }

    public CombinedChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRenderer(DataRenderer renderer) {
        this.renderer = renderer;
    }

    public DataRenderer getRenderer() {
        return renderer;
    }

    /** Takes the data, works out its bounds and has a combined renderer make one renderer per kind of data. */
    public void setData(CombinedData data) {
        this.data = data;
        if (data != null) {
            data.calcMinMax();
        }
        if (renderer instanceof d3.e_2) {
            ((d3.e_2) renderer).B();
        }
        invalidate();
    }

    public CombinedData getData() {
        return data;
    }

    public BarData getBarData() {
        return data == null ? null : data.barData;
    }

    public LineData getLineData() {
        return data == null ? null : data.lineData;
    }

    public CandleData getCandleData() {
        return data == null ? null : data.candleData;
    }

    public ScatterData getScatterData() {
        return data == null ? null : data.scatterData;
    }

    /** Bubble data has no place in the combined data. */
    public Object getBubbleData() {
        return null;
    }

    public U2.e_2[] getDrawOrder() {
        return drawOrder;
    }

    public void setDrawOrder(U2.e_2[] drawOrder) {
        if (drawOrder != null && drawOrder.length > 0) {
            this.drawOrder = drawOrder;
        }
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public Legend getLegend() {
        return legend;
    }

    public Description getDescription() {
        return description;
    }

    public ChartAnimator getAnimator() {
        return animator;
    }

    public f3.g_2 getViewPortHandler() {
        return viewPortHandler;
    }

    public void setHardwareAccelerationEnabled(boolean enabled) {
        setLayerType(enabled ? LAYER_TYPE_HARDWARE : LAYER_TYPE_SOFTWARE, null);
    }

    public void setNoDataText(String text) {
        this.noDataText = text;
    }

    /**
     * Only stored, because onDraw draws no border, unlike MPAndroidChart, which draws one around
     * the content area.
     */
    public void setDrawBorders(boolean enabled) {
        this.drawBorders = enabled;
    }

    public boolean isHighlightFullBarEnabled() {
        return highlightFullBarEnabled;
    }

    public void setHighlightFullBarEnabled(boolean enabled) {
        this.highlightFullBarEnabled = enabled;
    }

    public boolean isHighlightPerDragEnabled() {
        return highlightPerDragEnabled;
    }

    public void setHighlightPerDragEnabled(boolean enabled) {
        this.highlightPerDragEnabled = enabled;
    }

    public boolean isHighlightPerTapEnabled() {
        return highlightPerTapEnabled;
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
        this.highlightPerTapEnabled = enabled;
    }

    public boolean isDoubleTapToZoomEnabled() {
        return doubleTapToZoomEnabled;
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
        this.doubleTapToZoomEnabled = enabled;
    }

    public boolean isScaleXEnabled() {
        return scaleXEnabled;
    }

    public void setScaleXEnabled(boolean enabled) {
        this.scaleXEnabled = enabled;
    }

    public boolean isScaleYEnabled() {
        return scaleYEnabled;
    }

    public void setScaleYEnabled(boolean enabled) {
        this.scaleYEnabled = enabled;
    }

    public void setViewPortOffsets(float left, float top, float right, float bottom) {
        viewPortOffsets[0] = left;
        viewPortOffsets[1] = top;
        viewPortOffsets[2] = right;
        viewPortOffsets[3] = bottom;
    }

    /**
     * Stores the range and reclamps the scroll position, whereas MPAndroidChart sets the
     * viewport's minimum x scale to the axis range divided by this range.
     */
    public void setVisibleXRangeMaximum(float range) {
        this.visibleXRangeMaximum = range;
        lowestVisibleX = clampLowest(lowestVisibleX);
    }

    /** The x range shown: the whole axis, or at most the visible maximum. */
    public float getVisibleXRange() {
        return Math.min(visibleXRangeMaximum, xAxis.getAxisMaximum() - xAxis.getAxisMinimum());
    }

    private float clampLowest(float lowest) {
        float max = xAxis.getAxisMaximum() - getVisibleXRange();
        return Math.max(xAxis.getAxisMinimum(), Math.min(lowest, max));
    }

    /** Scrolls so that x is in the middle of the visible range, as far as the axis allows. */
    public void centerViewTo(float x, float y, YAxis.AxisDependency axis) {
        lowestVisibleX = clampLowest(x - getVisibleXRange() / 2f);
        viewPortHandler.k = (xAxis.getAxisMaximum() - xAxis.getAxisMinimum()) / getVisibleXRange();
        invalidate();
    }

    public float getLowestVisibleX() {
        return clampLowest(lowestVisibleX);
    }

    public float getHighestVisibleX() {
        return getLowestVisibleX() + getVisibleXRange();
    }

    /** The pixel column of an x value in the visible range. */
    public float pixelX(float x) {
        float width = getWidth() - viewPortOffsets[0] - viewPortOffsets[2];
        return viewPortOffsets[0] + (x - getLowestVisibleX()) / getVisibleXRange() * width;
    }

    /** The pixel row of a value on the left axis. */
    public float pixelY(float y) {
        float height = getHeight() - viewPortOffsets[1] - viewPortOffsets[3];
        float min = axisLeft.getAxisMinimum();
        float span = axisLeft.getAxisMaximum() - min;
        return viewPortOffsets[1] + height - (y - min) / span * height;
    }

    @Override
    protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        viewPortHandler.setChartDimens(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data == null) {
            // The paint keeps its default left alignment, so the text starts at the centre point,
            // while MPAndroidChart centres the text on it.
            paint.setTextSize(30f);
            canvas.drawText(noDataText, getWidth() / 2f, getHeight() / 2f, paint);
            return;
        }
        // Only the data and the left axis' limit lines are drawn, whereas MPAndroidChart also
        // draws axes, grid lines, legend, description and highlights.
        if (renderer != null) {
            renderer.drawData(canvas);
        }
        for (LimitLine line : axisLeft.getLimitLines()) {
            paint.setColor(line.lineColor);
            paint.setStrokeWidth(line.lineWidth);
            paint.setPathEffect(line.dashPathEffect);
            float y = pixelY(line.limit);
            // The line spans the whole view width, while MPAndroidChart clips it to the content
            // area between the offsets.
            canvas.drawLine(0f, y, getWidth(), y, paint);
            paint.setPathEffect(null);
            paint.setColor(line.textColor);
            paint.setTextSize(line.textSize);
            boolean top = line.labelPosition == LimitLine.LimitLabelPosition.LEFT_TOP
                    || line.labelPosition == LimitLine.LimitLabelPosition.RIGHT_TOP;
            // Labels always start near the left edge, unlike MPAndroidChart, which draws RIGHT_TOP
            // and RIGHT_BOTTOM labels against the right edge.
            canvas.drawText(line.label, 8f, top ? y - 8f : y + line.textSize + 8f, paint);
        }
    }
}
