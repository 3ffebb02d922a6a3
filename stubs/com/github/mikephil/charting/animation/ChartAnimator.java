// Stand-in for MPAndroidChart's ChartAnimator: no animation, both phases complete.
package com.github.mikephil.charting.animation;

public final class ChartAnimator {
    public float getPhaseX() {
        return 1f;
    }

    public float getPhaseY() {
        return 1f;
    }
}
