/*
 * Reacts to the step-four advanced spinner by posting a StepRefreshRunnable for the fragment onto
 * the spinner's queue, with mode 2 when an item is selected and mode 3 when nothing is. Posting
 * defers the refresh until after the current selection callback returns. The selected position and
 * id are not passed on.
 */
package app.fridge.ui2;

import android.view.View;
import android.widget.AdapterView;

import bindings.StepFourBinding;

import com.obmero.fridgetagreader.presentation.fragments.FragmentStep4;

public final class SpinnerSelectionListener implements AdapterView.OnItemSelectedListener {
    public final StepFourBinding binding;
    public final FragmentStep4 fragment;

    public SpinnerSelectionListener(StepFourBinding stepFourBinding, FragmentStep4 fragmentStep4) {
        this.binding = stepFourBinding;
        this.fragment = fragmentStep4;
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public final void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
        this.binding.step4AdvancedSpinner.post(new StepRefreshRunnable(this.fragment, 2));
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public final void onNothingSelected(AdapterView<?> adapterView) {
        this.binding.step4AdvancedSpinner.post(new StepRefreshRunnable(this.fragment, 3));
    }
}
