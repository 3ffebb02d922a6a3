/*
 * Action whose run does nothing and whose toString returns a fixed name.
 */
package rx.functions;

import io.reactivex.functions.Action;

public final class EmptyAction implements Action {
   @Override
   public final void run() {
   }

   @Override
   public final String toString() {
      return "EmptyAction";
   }
}
