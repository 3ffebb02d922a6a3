/*
 * Opens the suggestion list of a step-three auto-complete field as soon as it gains focus, so the
 * choices show without typing. Kind 0 targets the c view of the b_2 binding and other values
 * target the d view.
 */
package app.fridge.ui2;

import android.view.View;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.obmero.fridgetagreader.presentation.fragments.FragmentStep3;

import kotlin.jvm.internal.Intrinsics;

public final class DropDownFocusListener implements View.OnFocusChangeListener {
   public final int kind;
   public final android.support.v4.media.b_2 binding;

   public DropDownFocusListener(android.support.v4.media.b_2 binding, int kind) {
      this.kind = kind;
      this.binding = binding;
   }

   @Override
   public final void onFocusChange(View view, boolean hasFocus) {
      switch(this.kind) {
      case 0:
         int initialValue = FragmentStep3.INITIAL_VALUE;
         Intrinsics.checkNotNullParameter(this.binding, "$this_apply");
         // Losing focus does nothing here; the list's visibility is left as it is.
         if (hasFocus) {
            ((MaterialAutoCompleteTextView)this.binding.c).showDropDown();
         }

         return;
      default:
         initialValue = FragmentStep3.INITIAL_VALUE;
         Intrinsics.checkNotNullParameter(this.binding, "$this_apply");
         if (hasFocus) {
            ((MaterialAutoCompleteTextView)this.binding.d).showDropDown();
         }

      }
   }
}
