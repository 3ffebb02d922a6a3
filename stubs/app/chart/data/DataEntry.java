// Stands for Vico's chart entry under the name DataLabelDrawer reads: its x and y, taken from a Vico ChartEntry.
package app.chart.data;

import com.patrykandpatrick.vico.core.entry.ChartEntry;

public final class DataEntry {
    public final float x;
    public final float y;

    public DataEntry(ChartEntry entry) {
        this.x = entry.getX();
        this.y = entry.getY();
    }
}
