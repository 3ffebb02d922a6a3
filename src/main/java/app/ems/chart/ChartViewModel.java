package app.ems.chart;

import axis.AxisModel;

import marker.BaseMarker;

import state.ObservableValue;

import styling.ChartMarkers;
import styling.ChartStyle;

import util.Sentinel;

import androidx.lifecycle.Z_2;

import java.util.ArrayList;

public final class ChartViewModel extends Z_2 {
    public static final Sentinel placeholder = new Sentinel();

    public ObservableValue dataSource;
    public ChartMarkers chartMarkers;
    public AxisModel chartModel;
    public BaseMarker chartLayer;
    public ChartStyle chartStyle;
    public AxisRangeProvider xAxis;
    public AxisRangeProvider yAxis;
    public String title = "";
    public final ArrayList entries = new ArrayList();

}
