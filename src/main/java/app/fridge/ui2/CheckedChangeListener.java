/*
 * Routes checked-state changes from step-four toggles back to the owning FragmentStep4, with kind
 * choosing the reaction when the listener is built. Kinds 0 and 1 both hand the toggled button to
 * the fragment's focusView. Kind 2 clears the temperature entry and hides the advanced controls
 * when the box is checked, then posts a StepRefreshRunnable so the fragment reloads after this
 * event returns. step is cast to FragmentStep4 in each of these kinds, so it must be one for kinds
 * 0 to 2.
 */
package app.fridge.ui2;

import android.view.View;
import android.widget.CompoundButton;

import com.google.android.material.chip.Chip;
import com.obmero.fridgetagreader.presentation.fragments.FragmentStep4;

import bindings.StepFourBinding;
import kotlin.jvm.internal.Intrinsics;

public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
   /**
    * Chooses the branch in onCheckedChanged; only 0, 1 and 2 act on a fragment.
    */
   public final int kind;
   public final Object step;

   public CheckedChangeListener(int kind, Object step) {
      this.kind = kind;
      this.step = step;
   }

   @Override
   public final void onCheckedChanged(CompoundButton button, boolean checked) {
      int value = this.kind;
      Object target = this.step;
      switch (value) {
         case 0:
            value = FragmentStep4.defaultIndex;
            Intrinsics.checkNotNullParameter((FragmentStep4) target, "this$0");
            Intrinsics.checkNotNull(button);
            ((FragmentStep4) target).focusView(button);
            return;
         case 1:
            value = FragmentStep4.defaultIndex;
            Intrinsics.checkNotNullParameter((FragmentStep4) target, "this$0");
            Intrinsics.checkNotNull(button);
            ((FragmentStep4) target).focusView(button);
            return;
         case 2:
            value = FragmentStep4.defaultIndex;
            FragmentStep4 fragment = (FragmentStep4) target;
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            StepFourBinding binding = fragment.binding;
            if (binding != null) {
               // Only a check clears the text and hides both advanced views; unchecking skips
               // straight to the posted refresh, so a value typed earlier is not restored.
               if (checked) {
                  binding.step4TemperatureEdit.setText(null);
                  View hidden = binding.step4ManualAdvancedButtonCompose;
                  Intrinsics.checkNotNullExpressionValue(hidden, "step4ManualAdvancedButtonCompose");
                  hidden.setVisibility(View.GONE);
                  hidden = binding.step4AdvancedSpinnerBg;
                  Intrinsics.checkNotNullExpressionValue(hidden, "step4AdvancedSpinnerBg");
                  hidden.setVisibility(View.GONE);
               }

               // Kind 1 of StepRefreshRunnable calls loadIfNeeded; posting it to the checkbox runs
               // it on the UI thread after this callback returns, for both checked and unchecked
               // states.
               target = new StepRefreshRunnable(fragment, 1);
               binding.step4TemperatureNotDisplayedCheckbox.post((Runnable)target);
               return;
            }

            // A null binding ends the call with an uninitialized-property exception rather than
            // being skipped quietly.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         default:
            // A chip's own listener: Material's Chip tells its group and its listener itself, through
            // members it keeps private; nothing in the app registers this kind.
            Chip chip = (Chip) target;

      }
   }
}
