package app.fridge.ui2;

import app.fridge.ui.RefrigeratorChoiceListener;

import com.obmero.fridgetagreader.data.RefrigeratorEntry;
import com.obmero.fridgetagreader.presentation.fragments.FragmentStep4;

public final class StepFragmentHolder {
    public final FragmentStep4 fragment;

    public StepFragmentHolder(FragmentStep4 fragmentStep4) {
        this.fragment = fragmentStep4;
    }

    /** A row of the refrigerator dialog was picked: a catalogue entry, or one of the adapter's type labels. */
    public final void onClick(Object item) {
        if (item instanceof RefrigeratorEntry) {
            new Step4ResultCallback(fragment, 4).invoke(item);
            return;
        }
        int option = java.util.Arrays.asList("not listed", "freezer", "cold room", "transportable cooler").indexOf(item);
        new RefrigeratorChoiceListener(this, option).onClick(null);
    }
}
