package com.bumptech.glide;

import android.view.View;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding of res/layout/past_report_item.xml, under the shrunk name the history's list uses:
 * a root, b county, c details button, d draft warning, e facility, f "open", g report type,
 * h send button, i timestamp, j the top line's flow.
 */
public final class f_2 {
    public final ConstraintLayout a;
    public final View b;
    public final View c;
    public final View d;
    public final View e;
    public final View f;
    public final View g;
    public final View h;
    public final View i;
    public final Flow j;

    public f_2(ConstraintLayout a, View b, View c, View d, View e, View f, View g, View h, View i, Flow j) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
    }
}
