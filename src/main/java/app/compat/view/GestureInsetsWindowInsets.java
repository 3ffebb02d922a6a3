/*
 * Adds system-gesture, mandatory-gesture and tappable-element insets. Each is converted with
 * EdgeInsets.fromPlatform and cached in its own public field on first request. A value placed in a
 * field beforehand is returned without consulting the platform. inset returns a new wrapper around
 * the platform's inset result and leaves this object and its caches unchanged.
 */
package app.compat.view;

import android.view.WindowInsets;

import app.graphics.EdgeInsets;

public class GestureInsetsWindowInsets extends DisplayCutoutWindowInsets {
    public EdgeInsets systemGestureInsets = null;
    public EdgeInsets mandatorySystemGestureInsets = null;
    public EdgeInsets tappableElementInsets = null;

    public GestureInsetsWindowInsets(WindowInsetsWrapper windowInsetsWrapper,
                                     WindowInsets windowInsets) {
        super(windowInsetsWrapper, windowInsets);
    }

    @Override
    public EdgeInsets getMandatorySystemGestureInsets() {
        // A null field means not yet computed. The first call fills it, and later calls return the
        // same EdgeInsets.
        if (mandatorySystemGestureInsets == null) {
            mandatorySystemGestureInsets =
                    EdgeInsets.fromPlatform(insets.getMandatorySystemGestureInsets());
        }
        return mandatorySystemGestureInsets;
    }

    @Override
    public EdgeInsets getSystemGestureInsets() {
        if (systemGestureInsets == null) {
            systemGestureInsets = EdgeInsets.fromPlatform(insets.getSystemGestureInsets());
        }
        return systemGestureInsets;
    }

    @Override
    public EdgeInsets getTappableElementInsets() {
        if (tappableElementInsets == null) {
            tappableElementInsets = EdgeInsets.fromPlatform(insets.getTappableElementInsets());
        }
        return tappableElementInsets;
    }

    @Override
    public WindowInsetsWrapper inset(int left, int top, int right, int bottom) {
        // The first argument to wrap is null, the same as in the consume methods, so the new
        // wrapper starts without a link to another wrapper.
        return WindowInsetsWrapper.wrap(null, insets.inset(left, top, right, bottom));
    }

    // Ignores the stable insets override
    @Override
    public void setStableInsets(EdgeInsets insets) {
    }
}
