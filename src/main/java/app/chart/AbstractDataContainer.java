/*
 * Abstract subtype of DataContainer with no members of its own.
 */
package app.chart;

public abstract class AbstractDataContainer extends DataContainer {
}
