/*
 * Consumer whose behavior and toString are chosen by an int kind fixed at construction.
 */
package rx.functions;

import N3.P4_2;

import T6.c_2;

import io.reactivex.exceptions.OnErrorNotImplementedException;

public final class ConsumerHolder implements c_2 {
   public final int kind;

   public ConsumerHolder(int kind) {
      this.kind = kind;
   }

   // Kind 0 ignores values; any other kind reports them as unhandled errors.
   @Override
   public final void f(Object value) {
      switch(this.kind){
      case 0:
         return;
      default:
         // The value must be a Throwable, or the cast throws ClassCastException.
         P4_2.h(new OnErrorNotImplementedException((Throwable)value));
      }
   }

   @Override
   public final String toString() {
      switch(this.kind){
      case 0:
         return "EmptyConsumer";
      default:
         // Kinds other than 0 use Object's default toString.
         return super.toString();
      }
   }
}
