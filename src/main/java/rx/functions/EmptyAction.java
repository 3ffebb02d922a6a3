package rx.functions;

import T6.a_2;

/**
 * A no-op action whose toString returns a fixed name.
 */
public final class EmptyAction implements a_2 {
   @Override
   public final void run() {
   }

   @Override
   public final String toString() {
      return "EmptyAction";
   }
}
