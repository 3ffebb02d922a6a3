// Stand-in for Material's merged click listener under its shrunk name (com.google.android.material.datepicker.l_2),
// with the kinds the app builds: 6, DebugFragment's clear button, which empties the EMS validation log, and 7, the e-mail
// screen's spacer, which focuses the recipients field.
package com.google.android.material.datepicker;

import android.view.View;

import com.obmero.fridgetagreader.presentation.fragments.DebugFragment;
import com.obmero.fridgetagreader.presentation.fragments.EmailFragment;

public final class l_2 implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public l_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        if (kind == 6) {
            ((DebugFragment) target).getViewModel().reset();
        } else if (kind == 7) {
            ((EmailFragment) target).getBinding().emailEditChips.requestFocus();
        }
    }
}
