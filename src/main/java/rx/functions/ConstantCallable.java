/*
 * Returns the value given at construction from both call and apply, ignoring apply's argument; the
 * constructor accepts only an Exception.
 */
package rx.functions;

import T6.d_2;

import java.util.concurrent.Callable;

public final class ConstantCallable implements Callable, d_2 {
   public final Object value;

   public ConstantCallable(Exception value) {
      this.value = value;
   }

   @Override
   public final Object apply(Object ignored) {
      return this.value;
   }

   @Override
   public final Object call() {
      return this.value;
   }
}
