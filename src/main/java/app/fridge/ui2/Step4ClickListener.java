/*
 * Handles taps on step-four controls, with kind picking the action. Kinds 0 and 2 start a photo
 * capture and kinds 3 and 7 a barcode scan through the fragment; kinds 4 to 6 show a long Snackbar
 * naming a missing requirement. Kind 1 opens a temperature picker prefilled from the current text,
 * whose OK button hands both pickers to a TemperatureDialogClickListener that writes the chosen
 * value back. Any other kind dismisses the fragment's progress dialog if one exists.
 */
package app.fridge.ui2;

import android.view.LayoutInflater;
import android.view.View;

import com.intven.varo.R;
import com.obmero.fridgetagreader.presentation.fragments.FragmentStep4;
import com.shawnlin.numberpicker.NumberPicker;

import kotlin.jvm.internal.Intrinsics;
import androidx.appcompat.app.AlertDialog;
import bindings.StepFourBinding;
import com.google.android.material.snackbar.Snackbar;
import text.StringUtils;

public final class Step4ClickListener
        implements View.OnClickListener {
    public final int kind;
    public final FragmentStep4 step;

    public Step4ClickListener(FragmentStep4 step, int kind) {
        this.kind = kind;
        this.step = step;
    }

    @Override
    public final void onClick(View view) {
        String message;
        int value;
        switch (this.kind) {
            case 0:
                value = FragmentStep4.defaultIndex;
                Intrinsics.checkNotNullParameter(step, "this$0");
                step.takePhoto();
                return;
            case 1:
                value = FragmentStep4.defaultIndex;
                FragmentStep4 fragment = this.step;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Inflated with a null parent and attach set to false, because setView on the
                // AlertDialog places the layout.
                View dialogView = LayoutInflater.from(fragment.getContext()).inflate(R.layout.dialog_temperature_picker, null, false);
                view = dialogView.findViewById(R.id.temp_number_picker);
                Intrinsics.checkNotNullExpressionValue(view, "findViewById(...)");
                NumberPicker numberPicker = (NumberPicker) view;
                view = dialogView.findViewById(R.id.temp_decimal_picker);
                Intrinsics.checkNotNullExpressionValue(view, "findViewById(...)");
                NumberPicker decimalPicker = (NumberPicker) view;
                StepFourBinding binding = fragment.binding;
                // Without a binding the current temperature can't be read, so the tap ends with an
                // uninitialized-property exception.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                message = String.valueOf(binding.step4TemperatureEdit.getText());
                // Blank text leaves both pickers at the values the layout gives them.
                if (!StringUtils.isBlank(message)) {
                    double temperature = Double.parseDouble(message);
                    // The cast truncates toward zero, so 4.26 sets the whole picker to 4 and -3.7
                    // sets it to -3.
                    numberPicker.setValue((int) temperature);
                    // First decimal digit of the current temperature.
                    temperature = Math.abs(temperature) % 1 * 10;
                    // Example: 4.26 gives 0.26 after the remainder, 2.6 after times 10, and 3
                    // after rounding; for -3.7 the digit is 7, since abs drops the sign and the
                    // whole picker carries it. A parsed NaN or Infinity makes this NaN and the
                    // else branch throws.
                    if (!Double.isNaN(temperature)) {
                        // For a digit between 0 and 10 these bounds on the long from Math.round
                        // are never hit; they only keep the int conversion in range.
                        if (temperature > 2.147483647E9) {
                            value = Integer.MAX_VALUE;
                        } else if (temperature < -2.147483648E9) {
                            value = Integer.MIN_VALUE;
                        } else {
                            value = (int) Math.round(temperature);
                        }

                        decimalPicker.setValue(value);
                    } else {
                        throw new IllegalArgumentException("Cannot round NaN value.");
                    }
                }

                AlertDialog.Builder builder = new AlertDialog.Builder(fragment.requireContext(), R.style.ProgrammaticAlertDialogStyle);
                builder.setTitle(fragment.getString(R.string.dialog_temperature_picker_title));
                builder.setView(dialogView);
                // Not cancelable, so back presses and outside touches don't close it; only OK or
                // Cancel does.
                builder.setCancelable(false);
                builder.setPositiveButton(android.R.string.ok, new TemperatureDialogClickListener(fragment, numberPicker, decimalPicker));
                // Cancel only dismisses, leaving the temperature text and the pickers' effect
                // unapplied.
                builder.setNegativeButton(android.R.string.cancel, (dialog, which) -> dialog.dismiss());
                builder.create().show();
                return;
            case 2:
                value = FragmentStep4.defaultIndex;
                Intrinsics.checkNotNullParameter(step, "this$0");
                step.takePhoto();
                return;
            case 3:
                value = FragmentStep4.defaultIndex;
                Intrinsics.checkNotNullParameter(step, "this$0");
                step.scanBarcode();
                return;
            case 4:
                value = FragmentStep4.defaultIndex;
                Intrinsics.checkNotNullParameter(step, "this$0");
                Intrinsics.checkNotNull(view);
                // The tapped view anchors the Snackbar, which Snackbar uses to find a parent to
                // show in; kinds 5 and 6 do the same with their own messages.
                message = step.getString(R.string.photos_required_error_message);
                Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                Snackbar.make(view, message, Snackbar.LENGTH_LONG).show();
                return;
            case 5:
                value = FragmentStep4.defaultIndex;
                Intrinsics.checkNotNullParameter(step, "this$0");
                Intrinsics.checkNotNull(view);
                message = step.getString(R.string.model_info_required_error_message);
                Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                Snackbar.make(view, message, Snackbar.LENGTH_LONG).show();
                return;
            case 6:
                value = FragmentStep4.defaultIndex;
                Intrinsics.checkNotNullParameter(step, "this$0");
                Intrinsics.checkNotNull(view);
                message = step.getString(R.string.chamber_question_required_error_message);
                Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                Snackbar.make(view, message, Snackbar.LENGTH_LONG).show();
                return;
            case 7:
                value = FragmentStep4.defaultIndex;
                Intrinsics.checkNotNullParameter(step, "this$0");
                step.scanBarcode();
                return;
            default:
                value = FragmentStep4.defaultIndex;
                Intrinsics.checkNotNullParameter(step, "this$0");
                // With no progress dialog the tap does nothing.
                AlertDialog progressDialog = step.progressDialog;
                if (progressDialog != null) {
                    progressDialog.dismiss();
                    return;
                }
        }
    }
}
