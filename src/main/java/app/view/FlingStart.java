/*
 * P_2 variant that carries one packed long delta, fixed at construction.
 */
package app.view;

import app.view.P_2;

public final class FlingStart extends P_2 {
   public final long delta;

   public FlingStart(long outcome) {
      this.delta = outcome;
   }
}
