package app.fridge.ui2;

import com.obmero.fridgetagreader.presentation.fragments.FragmentStep4;

public final class StepFragmentHolder {
    public final FragmentStep4 fragment;

    public StepFragmentHolder(FragmentStep4 fragmentStep4) {
        this.fragment = fragmentStep4;
    }
}
