// Stand-in for MPAndroidChart's BaseDataSet and DataSet under the name the first commit's copies in app/chart
// extend (app.chart.EntryDataSet): the entries, their bounds, colours, axis and value drawing settings.
package app.chart;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.ArrayList;
import java.util.List;

public abstract class EntryDataSet implements a3.b_2 {
    public List colors;
    public List valueColors;
    public String label;
    public int axis;
    public boolean dataSetEnabled;
    public int form;
    public float customYMin;
    public float customYMax;
    public boolean drawIcons;
    public boolean drawValues = true;
    public boolean highlightEnabled;
    public ValueFormatter valueFormatter;
    public float valueTextSize;
    public boolean visible;
    public float yMax;
    public float yMin;
    public float xMax;
    public float xMin;
    public List entries;

    /** Widens the y bounds by the entry, then its x bounds. */
    public void addMinMax(Entry entry) {
        if (entry == null) {
            return;
        }
        yMin = Math.min(yMin, entry.y);
        yMax = Math.max(yMax, entry.y);
        appendEntry(entry);
    }

    /** Widens the x bounds by the entry. */
    public void appendEntry(Entry entry) {
        xMin = Math.min(xMin, entry.x);
        xMax = Math.max(xMax, entry.x);
    }

    public void addEntry(Entry entry) {
        entries.add(entry);
        addMinMax(entry);
    }

    public int getEntryCount() {
        return entries.size();
    }

    public void setDrawValues(boolean enabled) {
        this.drawValues = enabled;
    }

    public void setValueTextColor(int color) {
        valueColors.clear();
        valueColors.add(color);
    }

    public List getEntriesForXValue(float x) {
        List found = new ArrayList();
        for (Object entry : entries) {
            if (((Entry) entry).x == x) {
                found.add(entry);
            }
        }
        return found;
    }

    /** The entry whose x is closest to the given one (rounding is not used: the nearest wins). */
    public Entry getEntryForXValue(float x, float closestToY, int rounding) {
        Entry closest = null;
        for (Object item : entries) {
            Entry entry = (Entry) item;
            if (closest == null || Math.abs(entry.x - x) < Math.abs(closest.x - x)) {
                closest = entry;
            }
        }
        return closest;
    }
}
