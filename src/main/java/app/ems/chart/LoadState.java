/*
 * The three display states that ChartUpdater assigns to each chart series.
 */
package app.ems.chart;

public enum LoadState {
    LOADING,
    EMPTY,
    LOADED;

    LoadState() {}
}
