/*
 * Adds per-type inset lookup and holds one shared wrapper around the platform's consumed insets
 * constant, created once when the class loads.
 */
package app.compat.view;

import android.view.View;
import android.view.WindowInsets;

import app.graphics.EdgeInsets;

public final class ConsumedWindowInsets extends GestureInsetsWindowInsets {
    public static final WindowInsetsWrapper CONSUMED_INSETS =
            WindowInsetsWrapper.wrap(null, WindowInsets.CONSUMED);

    public ConsumedWindowInsets(WindowInsetsWrapper windowInsetsWrapper,
                                WindowInsets windowInsets) {
        super(windowInsetsWrapper, windowInsets);
    }

    /**
     * Does nothing.
     */
    @Override
    public final void setRootView(View rootView) {
    }

    @Override
    public EdgeInsets getInsetsForType(int type) {
        // The app-level type flags become platform flags first, and the platform Insets are then
        // converted to EdgeInsets.
        return EdgeInsets.fromPlatform(insets.getInsets(InsetsType.toPlatform(type)));
    }
}
