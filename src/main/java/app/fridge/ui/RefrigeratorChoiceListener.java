/*
 * One listener class covers the four unit-type choices in step four, chosen by option. 0 selects
 * not listed, 2 selects cold room, and any other value except 1 selects transportable cooler; all
 * three go through FragmentStep4.selectRefrigeratorType. Option 1, freezer, is handled here. It
 * hides the error view, shows the freezer label, calls showRefrigeratorDetails with false and
 * dismisses progressDialog if one exists.
 */
package app.fridge.ui;

import app.fridge.ui2.StepFragmentHolder;
import bindings.StepFourBinding;
import androidx.appcompat.app.AlertDialog;

import android.view.View;

import androidx.annotation.NonNull;

import com.intven.varo.R;
import com.obmero.fridgetagreader.presentation.fragments.FragmentStep4;
import kotlin.jvm.internal.Intrinsics;

public final class RefrigeratorChoiceListener implements View.OnClickListener {

    public final int option;

    @NonNull
    public final StepFragmentHolder owner;

    public RefrigeratorChoiceListener(@NonNull StepFragmentHolder owner, int option) {
        super();
        this.option = option;
        this.owner  = owner;
    }

    @Override
    public void onClick(View view) {
        switch (option) {
            case 0:
                Intrinsics.checkNotNullParameter(owner, "this$0");
                FragmentStep4.selectRefrigeratorType(owner.fragment, R.string.refrigerator_is_not_listed);
                return;
            case 1: {
                Intrinsics.checkNotNullParameter(owner, "this$0");

                FragmentStep4 fragment = owner.fragment;
                StepFourBinding fragmentBinding = fragment.binding;
                // An unset binding throws UninitializedPropertyAccessException. That call always
                // throws, and throw null only tells the compiler the branch ends.
                if (fragmentBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                // clear error
                View step4RefrigeratorError = fragmentBinding.step4RefrigeratorError;
                Intrinsics.checkNotNullExpressionValue(step4RefrigeratorError, "step4RefrigeratorError");
                step4RefrigeratorError.setVisibility(View.GONE);

                // reflect freezer type
                fragmentBinding.step4Refrigerator.setText(R.string.unit_is_freezer);

                fragment.showRefrigeratorDetails(false);

                // dismiss the dialog if shown
                AlertDialog dialog = fragment.progressDialog;
                // The dialog may not exist, so it is dismissed only when present.
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
            // This return sits outside the braces but still ends case 1, which keeps it from
            // falling into case 2.
            return;
            case 2:
                Intrinsics.checkNotNullParameter(owner, "this$0");
                FragmentStep4.selectRefrigeratorType(owner.fragment, R.string.unit_is_cold_room);
                return;
            // Catches 3 and any other value not handled above.
            default:
                Intrinsics.checkNotNullParameter(owner, "this$0");
                FragmentStep4.selectRefrigeratorType(owner.fragment, R.string.unit_is_transportable_cooler);
        }
    }
}
