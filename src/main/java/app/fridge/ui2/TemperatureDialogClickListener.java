/*
 * Applies the temperature chosen in the picker dialog to step four. It combines the whole and
 * tenths pickers into one value, writes it to the temperature field with one decimal, unticks the
 * temperature checkbox, and shows or hides the advanced controls from the fragment's report data.
 * Its pickers are the ones Step4ClickListener kind 1 inflates and prefills.
 */
package app.fridge.ui2;

import android.content.DialogInterface;
import android.view.View;

import com.obmero.fridgetagreader.data.EltaVio;
import com.obmero.fridgetagreader.presentation.fragments.FragmentStep4;
import com.shawnlin.numberpicker.NumberPicker;

import kotlin.jvm.internal.Intrinsics;
import bindings.StepFourBinding;
import checks.FridgeTagChecks;

import java.util.Arrays;
import java.util.Locale;

public final class TemperatureDialogClickListener
        implements DialogInterface.OnClickListener {
    public final FragmentStep4 step;
    public final NumberPicker numberPicker;
    public final NumberPicker decimalPicker;

    public TemperatureDialogClickListener(FragmentStep4 step, NumberPicker numberPicker, NumberPicker decimalPicker) {
        this.step = step;
        this.numberPicker = numberPicker;
        this.decimalPicker = decimalPicker;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        int defaultIndex = FragmentStep4.defaultIndex;
        FragmentStep4 fragment = this.step;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        NumberPicker wholePicker = this.numberPicker;
        Intrinsics.checkNotNullParameter(wholePicker, "$numberPicker");
        NumberPicker tenthsPicker = this.decimalPicker;
        Intrinsics.checkNotNullParameter(tenthsPicker, "$decimalPicker");
        StepFourBinding binding = fragment.binding;
        if (binding != null) {
            int whole = wholePicker.getValue();
            // The sign comes from the whole picker and is applied after the tenths are added:
            // whole -3 with tenths 5 gives 3 + 0.5 = 3.5, then -3.5, rather than -3 + 0.5 = -2.5.
            double temperature = Math.abs(whole);
            temperature += (double) tenthsPicker.getValue() / (double) 10.0F;
            if (whole < 0) {
                temperature = -temperature;
            }

            Object[] args = new Object[]{temperature};
            // Locale.US keeps a dot as the decimal separator, so Double.parseDouble can read the
            // text back when the picker opens again; 3.5 becomes "3.5".
            String text = String.format(Locale.US, "%.1f", Arrays.copyOf(args, 1));
            binding.step4TemperatureEdit.setText(text);
            binding.step4TemperatureNotDisplayedCheckbox.setChecked(false);
            EltaVio tag = fragment.getReportData();
            boolean showAdvanced;
            // Without report data the advanced button is shown; with it,
            // FridgeTagChecks.isAdvancedAvailable decides.
            if (tag != null) {
                showAdvanced = FridgeTagChecks.isAdvancedAvailable(tag);
            } else {
                showAdvanced = true;
            }

            View advancedButton = binding.step4ManualAdvancedButtonCompose;
            Intrinsics.checkNotNullExpressionValue(advancedButton, "step4ManualAdvancedButtonCompose");
            int visibility;
            if (showAdvanced) {
                visibility = View.VISIBLE;
            } else {
                visibility = View.GONE;
            }

            advancedButton.setVisibility(visibility);
            // When advanced is available the spinner background keeps whatever visibility it had;
            // it is only ever hidden here.
            if (!showAdvanced) {
                advancedButton = binding.step4AdvancedSpinnerBg;
                Intrinsics.checkNotNullExpressionValue(advancedButton, "step4AdvancedSpinnerBg");
                advancedButton.setVisibility(View.GONE);
            }

            dialog.dismiss();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
