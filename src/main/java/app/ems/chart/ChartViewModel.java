/*
 * A view model that holds the pieces of one chart: its data source, entry model, marker, style,
 * both axis range providers, the divider placer, a title and a mutable list of entries.
 */
package app.ems.chart;

import com.patrykandpatrick.vico.core.entry.ChartEntryModel;

import com.patrykandpatrick.vico.core.marker.Marker;

import state.ObservableValue;

import styling.ChartMarkers;
import com.patrykandpatrick.vico.compose.style.ChartStyle;

import util.Sentinel;

import androidx.lifecycle.ViewModel;

import java.util.ArrayList;

public final class ChartViewModel extends ViewModel {
    /**
     * Static, so every view model sees the same instance.
     */
    public static final Sentinel placeholder = new Sentinel();

    public ObservableValue dataSource;
    public ChartMarkers chartMarkers;
    public ChartEntryModel chartModel;
    public Marker chartLayer;
    public ChartStyle chartStyle;
    public AxisRangeProvider xAxis;
    public AxisRangeProvider yAxis;
    public ChartLinesProvider dividers;
    public String title = "";
    public final ArrayList entries = new ArrayList();

}
