/*
 * P_2 variant that carries one packed long delta, fixed at construction.
 */
package app.view;

import app.view.P_2;

public final class FlingUpdate extends P_2 {
   public final long delta;

   public FlingUpdate(long state) {
      this.delta = state;
   }
}
