// Stand-in for Material's merged click listener under its shrunk name (com.google.android.material.datepicker.l_2),
// with the one kind the app builds: 6, DebugFragment's clear button, which empties the EMS validation log.
package com.google.android.material.datepicker;

import android.view.View;

import com.obmero.fridgetagreader.presentation.fragments.DebugFragment;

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
        }
    }
}
