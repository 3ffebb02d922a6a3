/*
 * Wraps a platform WindowInsets and exposes its stable insets as an EdgeInsets. The EdgeInsets is
 * built on first read and kept. Consume calls go to the platform object, and each result is
 * wrapped again through WindowInsetsWrapper.wrap with a null first argument. setStableInsets
 * replaces the kept value, so later reads return it instead of the platform numbers.
 */
package app.compat.view;

import android.view.WindowInsets;

import app.graphics.EdgeInsets;

public class StableInsetsWindowInsets extends WindowInsetsImpl {
    public EdgeInsets stableInsets = null;

    public StableInsetsWindowInsets(WindowInsetsWrapper windowInsetsWrapper,
                                    WindowInsets windowInsets) {
        super(windowInsetsWrapper, windowInsets);
    }

    @Override
    public WindowInsetsWrapper consumeStableInsets() {
        return WindowInsetsWrapper.wrap(null, insets.consumeStableInsets());
    }

    @Override
    public WindowInsetsWrapper consumeSystemWindowInsets() {
        return WindowInsetsWrapper.wrap(null, insets.consumeSystemWindowInsets());
    }

    @Override
    public final EdgeInsets getStableInsets() {
        // The value is computed only while the field is null. Setting it to null with
        // setStableInsets makes the next read rebuild it from the platform insets.
        if (stableInsets == null) {
            stableInsets = EdgeInsets.of(
                    insets.getStableInsetLeft(), insets.getStableInsetTop(),
                    insets.getStableInsetRight(), insets.getStableInsetBottom());
        }
        return stableInsets;
    }

    @Override
    public boolean isConsumed() {
        return insets.isConsumed();
    }

    @Override
    public void setStableInsets(EdgeInsets insets) {
        this.stableInsets = insets;
    }
}
