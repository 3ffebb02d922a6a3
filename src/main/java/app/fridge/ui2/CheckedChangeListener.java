package app.fridge.ui2;

import android.view.View;
import android.widget.CompoundButton;

import com.google.android.material.chip.Chip;
import com.obmero.fridgetagreader.presentation.fragments.FragmentStep4;

import checkable.CheckedChangeCallback;
import checks.NullChecks;
import compat.CheckedStateForwarder;
import databinding.StepFourBinding;
import selection.CheckableGroup;

public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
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
            NullChecks.checkParameter((FragmentStep4) target, "this$0");
            NullChecks.checkNotNull(button);
            ((FragmentStep4) target).focusView(button);
            return;
         case 1:
            value = FragmentStep4.defaultIndex;
            NullChecks.checkParameter((FragmentStep4) target, "this$0");
            NullChecks.checkNotNull(button);
            ((FragmentStep4) target).focusView(button);
            return;
         case 2:
            value = FragmentStep4.defaultIndex;
            FragmentStep4 fragment = (FragmentStep4) target;
            NullChecks.checkParameter(fragment, "this$0");
            StepFourBinding binding = fragment.binding;
            if (binding != null) {
               if (checked) {
                  binding.step4TemperatureInput.setText(null);
                  View hidden = binding.step4ManualAdvancedButtonCompose;
                  NullChecks.checkExpression(hidden, "step4ManualAdvancedButtonCompose");
                  hidden.setVisibility(8);
                  hidden = binding.step4AdvancedSpinnerBg;
                  NullChecks.checkExpression(hidden, "step4AdvancedSpinnerBg");
                  hidden.setVisibility(8);
               }

               target = new StepRefreshRunnable(fragment, 1);
               binding.step4NoTemperatureCheckbox.post((Runnable)target);
               return;
            }

            NullChecks.throwUninitialized("binding");
            throw null;
         default:
            Chip chip = (Chip) target;
            CheckedChangeCallback callback = chip.C;
            if (callback != null) {
               Object group = ((CheckedStateForwarder) callback).group;
               CheckableGroup checkableGroup = (CheckableGroup) group;
               boolean changed;
               if (checked) {
                  changed = checkableGroup.check(chip);
               } else {
                  changed = checkableGroup.uncheck(chip, checkableGroup.selectionRequired);
               }

               if (changed) {
                  ((CheckableGroup) group).onCheckedStateChanged();
               }
            }

            CompoundButton.OnCheckedChangeListener listener = chip.B;
            if (listener != null) {
               listener.onCheckedChanged(button, checked);
            }

      }
   }
}
