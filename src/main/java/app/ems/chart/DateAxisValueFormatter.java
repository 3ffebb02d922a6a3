/*
 * Turns an axis value into a month-and-day label by looking the value up in a map of timestamps.
 * The map is stored in the chart model's extra store under EmsChartKt.zeroInsets.
 */
package app.ems.chart;

import android.text.SpannableStringBuilder;

import com.patrykandpatrick.vico.core.chart.values.ChartValues;
import chartdata.ValueFormatter;

import kotlin.jvm.internal.Intrinsics;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

public final class DateAxisValueFormatter implements ValueFormatter {

    public final SimpleDateFormat dateFormat = new SimpleDateFormat("MMM dd");

    @Override
    public final CharSequence format(float value, ChartValues chartValues) {
        Intrinsics.checkNotNullParameter(chartValues, "chartValues");
        SpannableStringBuilder text = new SpannableStringBuilder();
        Map dates = (Map) chartValues.getChartEntryModel().getExtraStore().getOrNull(EmsChartKt.zeroInsets);
        if (dates != null) {
            // The float key must match exactly. A value with no entry, or a missing map, yields an
            // empty label rather than an error.
            Long date = (Long) dates.get(Float.valueOf(value));
            if (date != null) {
                String label = dateFormat.format(new Date(date));
                text.append(label);
            }
        }

        return text;
    }
}
