/*
 * Passes each value given to e on to the onNext function and each Throwable given to c on to the
 * onError function, after a null check on the argument.
 */
package app.async;

import P6.x_2;

import app.compose.ValueExtractor;

import app.fridge.ui2.ErrorLogger;
import app.fridge.ui2.Step4ResultCallback;
import kotlin.jvm.internal.Intrinsics;

public final class CallbackObserver implements x_2 {
   public final kotlin.jvm.functions.Function1 onError;
   public final kotlin.jvm.functions.Function1 onNext;

   public CallbackObserver(ValueExtractor onNext, ValueExtractor onError) {
      this.onNext = onNext;
      this.onError = onError;
   }

   public CallbackObserver(Step4ResultCallback onNext) {
      // The single-callback constructor pairs onNext with the shared ErrorLogger instance, so c
      // still has a function to invoke.
      ErrorLogger ignoreError = ErrorLogger.IGNORED_ERROR_IT;
      this.onNext = onNext;
      this.onError = ignoreError;
   }

   @Override
   public void e(Object value) {
      Intrinsics.checkNotNullParameter(value, "t");
      this.onNext.invoke(value);
   }

   @Override
   public void c(Throwable error) {
      Intrinsics.checkNotNullParameter(error, "e");
      this.onError.invoke(error);
   }

   /**
    * The disposable is null-checked and then dropped; it is not stored anywhere.
    */
   @Override
   public void d(R6.c_2 disposable) {
      Intrinsics.checkNotNullParameter(disposable, "d");
   }
}
