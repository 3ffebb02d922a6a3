package display;

import android.content.res.Resources;

/** Density-independent pixels to pixels on this screen. */
public final class DisplayUtils {
    public static float dpToPx(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }
}
