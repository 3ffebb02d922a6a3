/*
 * Holds at most one R6.c_2 delegate. b() disposes it through its own b() and clears the field, so
 * a repeated b() does nothing until a new delegate is set.
 */
package app.async;

public final class CompositeDisposable implements R6.c_2 {
   public R6.c_2 delegate = null;

   public final boolean isEmpty() {
      boolean empty;
      if (this.delegate == null) {
         empty = true;
      } else {
         empty = false;
      }

      return empty;
   }

   @Override
   public final void b() {
      R6.c_2 current = this.delegate;
      if (current != null) {
         current.b();
         this.delegate = null;
      }

   }
}
