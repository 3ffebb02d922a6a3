package app.ems.chart;

import android.text.SpannableStringBuilder;

import chartdata.ChartValues;
import chartdata.ValueFormatter;

import intrinsics.Intrinsics;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

public final class DateAxisValueFormatter implements ValueFormatter {

    public final SimpleDateFormat dateFormat = new SimpleDateFormat("MMM dd");

    @Override
    public final CharSequence format(float value, ChartValues chartValues) {
        Intrinsics.checkNotNullParameter(chartValues, "chartValues");
        SpannableStringBuilder text = new SpannableStringBuilder();
        Map dates = (Map) chartValues.getModel().extraStore.get(EmsChartKt.zeroInsets);
        if (dates != null) {
            Long date = (Long) dates.get(Float.valueOf(value));
            if (date != null) {
                String label = dateFormat.format(new Date(date));
                text.append(label);
            }
        }

        return text;
    }
}
