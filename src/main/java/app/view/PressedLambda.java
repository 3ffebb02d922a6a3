/*
 * Coroutine body of arity two that, when it runs, sets the flag v on the held gesture and then
 * calls f(null) on the gesture's w field. n ignores the scope and makes a fresh copy for the same
 * gesture, and f creates one through n and runs it at once with unit.
 */
package app.view;

import app.view.h0_2;

public final class PressedLambda extends r7.i_2
   implements x7.e_2 {
   public final h0_2 gesture;

   public PressedLambda(final h0_2 gesture, final kotlin.coroutines.Continuation completion) {
      super(2, completion);
      this.gesture = gesture;
   }

   @Override
   public final kotlin.coroutines.Continuation n(
      final Object scope, final kotlin.coroutines.Continuation completion
   ) {
      return new PressedLambda(this.gesture, completion);
   }

   @Override
   public final Object f(final Object scope, final Object completion) {
      PressedLambda lambda = (PressedLambda) this.n((kotlinx.coroutines.CoroutineScope) scope,
         (kotlin.coroutines.Continuation) completion);
      m7.m_2 unit = m7.m_2.a;
      lambda.s(unit);
      return unit;
   }

   @Override
   public final Object s(final Object result) {
      kotlin.ResultKt.throwOnFailure(result);
      h0_2 gesture = this.gesture;
      gesture.v = true;
      gesture.w.f(null);
      return m7.m_2.a;
   }
}
