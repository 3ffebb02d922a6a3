// Stand-in for AndroidX core's DisplayCutoutCompat under another name (app.compat.view.DisplayCutoutWrapper).
package app.compat.view;

import android.view.DisplayCutout;

public final class DisplayCutoutWrapper {
    public final DisplayCutout cutout;

    public DisplayCutoutWrapper(DisplayCutout cutout) {
        this.cutout = cutout;
    }
}
