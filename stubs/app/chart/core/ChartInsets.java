// Stands for Vico's horizontal insets (HorizontalInsets) under the name ChartRenderer uses: a start and an end inset.
package app.chart.core;

import com.patrykandpatrick.vico.core.chart.insets.HorizontalInsets;

public final class ChartInsets implements HorizontalInsets {
    public float start;
    public float end;

    @Override
    public void set(float start, float end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public void setValuesIfGreater(float start, float end) {
        this.start = Math.max(this.start, start);
        this.end = Math.max(this.end, end);
    }
}
