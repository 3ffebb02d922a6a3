// Stand-in for MPAndroidChart's DefaultValueFormatter under its shrunk name (f3.c_2): a value with the given
// number of decimals.
package f3;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.Locale;

public final class c_2 extends ValueFormatter {
    public final int digits;

    public c_2(int digits) {
        this.digits = digits;
    }

    @Override
    public String getFormattedValue(float value) {
        return String.format(Locale.US, "%." + digits + "f", value);
    }
}
