// Stand-in for AndroidX core's WindowInsetsCompat under another name (app.compat.view.WindowInsetsWrapper):
// platform insets seen through the newest implementation the first commit copies.
package app.compat.view;

import android.view.View;
import android.view.WindowInsets;

public final class WindowInsetsWrapper {
    public final WindowInsetsImpl impl;

    private WindowInsetsWrapper(WindowInsets insets) {
        impl = new ConsumedWindowInsets(this, insets);
    }

    public static WindowInsetsWrapper wrap(View view, WindowInsets insets) {
        WindowInsetsWrapper wrapper = new WindowInsetsWrapper(insets);
        if (view != null && view.isAttachedToWindow()) {
            wrapper.impl.setRootView(view.getRootView());
        }
        return wrapper;
    }
}
