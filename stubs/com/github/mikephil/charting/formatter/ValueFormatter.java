// Stand-in for MPAndroidChart's ValueFormatter: the text drawn for a value, a point or a candle.
package com.github.mikephil.charting.formatter;

import app.chart.CandleEntry;
import app.chart.Entry;

public abstract class ValueFormatter {
    public String getFormattedValue(float value) {
        return String.valueOf(value);
    }

    public String getPointLabel(Entry entry) {
        return getFormattedValue(entry.y);
    }

    public String getCandleLabel(CandleEntry entry) {
        return getFormattedValue(entry.high);
    }
}
