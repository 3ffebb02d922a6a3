package tasks;

import com.obmero.fridgetagreader.presentation.reportviewer.HorizontalScrollIndicator;

/**
 * The scroll indicator's delayed steps: kind 1 fades it out after scrolling stops, so that the next move
 * fades it in again; kind 0 stops its running fade.
 */
public final class IndicatorRunnable implements Runnable {
    private final HorizontalScrollIndicator indicator;
    private final int kind;

    public IndicatorRunnable(HorizontalScrollIndicator indicator, int kind) {
        this.indicator = indicator;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 1) {
            indicator.fadeInPending = true;
            indicator.animate().setDuration(300L).alpha(0.0f);
        } else {
            indicator.animate().cancel();
        }
    }
}
