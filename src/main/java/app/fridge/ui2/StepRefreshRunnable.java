/*
 * Defers a call to the fragment's loadIfNeeded so that it can be posted to a view's queue and run
 * after the current event. Every kind makes the same call; CheckedChangeListener posts kind 1
 * after the temperature checkbox changes.
 */
package app.fridge.ui2;

import com.obmero.fridgetagreader.presentation.fragments.BaseReportFragment;
import com.obmero.fridgetagreader.presentation.fragments.FragmentStep4;

import kotlin.jvm.internal.Intrinsics;

public final class StepRefreshRunnable implements Runnable {
   public final int kind;
   public final FragmentStep4 step;

   public StepRefreshRunnable(FragmentStep4 step, int kind) {
      this.kind = kind;
      this.step = step;
   }

   @Override
   public final void run() {
      int value = this.kind;
      // Held as its BaseReportFragment supertype, where loadIfNeeded is reachable for every kind.
      BaseReportFragment fragment = this.step;
      switch (value) {
         case 0:
            value = FragmentStep4.defaultIndex;
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            fragment.loadIfNeeded();
            return;
         case 1:
            value = FragmentStep4.defaultIndex;
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            fragment.loadIfNeeded();
            return;
         case 2:
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            fragment.loadIfNeeded();
            return;
         default:
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            fragment.loadIfNeeded();
      }
   }
}
