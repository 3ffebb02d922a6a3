/*
 * Scatter data built from any number of sets, each added to the list and folded into the bounds.
 */
package app.chart;

public final class ScatterData extends DataContainer {
   public ScatterData(a3.b_2... sets) {
      for (a3.b_2 set : sets) {
         this.dataSets.add(set);
         this.updateMinMax(set);
      }
   }
}
