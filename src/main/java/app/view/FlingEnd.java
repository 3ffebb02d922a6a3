/*
 * P_2 variant that carries one packed long delta, fixed at construction.
 */
package app.view;

import app.view.P_2;

public final class FlingEnd extends P_2 {
   public final long delta;

   public FlingEnd(long exitDelta) {
      this.delta = exitDelta;
   }
}
