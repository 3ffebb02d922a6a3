package app.chart;

/**
 * Adds nothing; inherits the inverted starting bounds from DataContainer.
 */
public final class ScatterData extends DataContainer {
}
