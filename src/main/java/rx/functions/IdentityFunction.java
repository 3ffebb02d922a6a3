/*
 * Function that returns its argument unchanged, with a fixed name from toString.
 */
package rx.functions;

import T6.d_2;

public final class IdentityFunction implements d_2 {
   @Override
   public final Object apply(Object value) {
      return value;
   }

   @Override
   public final String toString() {
      return "IdentityFunction";
   }
}
