// Stand-in for AndroidX core's WindowInsetsCompat.Impl20 under another name (app.compat.view.WindowInsetsImpl):
// the platform insets, the root view's insets kept as cache, and the defaults later implementations override.
package app.compat.view;

import android.view.View;
import android.view.WindowInsets;

import app.graphics.EdgeInsets;

/**
 * Queries give fixed empty or null answers, and inset returns the host unchanged, where AndroidX's
 * Impl20 builds new insets reduced by the given amounts.
 */
public class WindowInsetsImpl {
    public final WindowInsetsWrapper host;
    public final WindowInsets insets;
    public EdgeInsets cache;

    public WindowInsetsImpl(WindowInsetsWrapper host, WindowInsets insets) {
        this.host = host;
        this.insets = insets;
    }

    public void setRootView(View rootView) {
        WindowInsets root = rootView.getRootWindowInsets();
        cache = root == null ? null : EdgeInsets.of(root.getStableInsetLeft(), root.getStableInsetTop(),
                root.getStableInsetRight(), root.getStableInsetBottom());
    }

    public boolean isConsumed() {
        return false;
    }

    public WindowInsetsWrapper consumeStableInsets() {
        return host;
    }

    public WindowInsetsWrapper consumeSystemWindowInsets() {
        return host;
    }

    public WindowInsetsWrapper consumeDisplayCutout() {
        return host;
    }

    public DisplayCutoutWrapper getDisplayCutout() {
        return null;
    }

    public EdgeInsets getStableInsets() {
        return EdgeInsets.NONE;
    }

    public void setStableInsets(EdgeInsets insets) {
    }

    public EdgeInsets getSystemGestureInsets() {
        return EdgeInsets.NONE;
    }

    public EdgeInsets getMandatorySystemGestureInsets() {
        return EdgeInsets.NONE;
    }

    public EdgeInsets getTappableElementInsets() {
        return EdgeInsets.NONE;
    }

    public EdgeInsets getInsetsForType(int type) {
        return EdgeInsets.NONE;
    }

    public WindowInsetsWrapper inset(int left, int top, int right, int bottom) {
        return host;
    }
}
