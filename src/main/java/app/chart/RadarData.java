/*
 * Data container that adds one mutable radius to the inherited bounds and data set list.
 */
package app.chart;

public final class RadarData extends DataContainer {
   public float radius;
}
