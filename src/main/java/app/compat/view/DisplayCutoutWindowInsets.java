/*
 * Adds display-cutout access on top of the stable-insets behaviour. Consuming the cutout wraps the
 * platform result again. getDisplayCutout wraps the platform cutout, or returns null when the
 * platform has none.
 */
package app.compat.view;

import android.view.DisplayCutout;
import android.view.WindowInsets;

import java.util.Objects;

public class DisplayCutoutWindowInsets extends StableInsetsWindowInsets {
    public DisplayCutoutWindowInsets(WindowInsetsWrapper windowInsetsWrapper,
                                     WindowInsets windowInsets) {
        super(windowInsetsWrapper, windowInsets);
    }

    @Override
    public WindowInsetsWrapper consumeDisplayCutout() {
        return WindowInsetsWrapper.wrap(null, insets.consumeDisplayCutout());
    }

    @Override
    public DisplayCutoutWrapper getDisplayCutout() {
        DisplayCutout displayCutout = insets.getDisplayCutout();
        return displayCutout == null ? null : new DisplayCutoutWrapper(displayCutout);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof DisplayCutoutWindowInsets)) return false;
        DisplayCutoutWindowInsets that = (DisplayCutoutWindowInsets) o;
        // Equality needs both the platform insets and the inherited cache to match.
        return Objects.equals(insets, that.insets) &&
               Objects.equals(cache, that.cache);
    }

    @Override
    public int hashCode() {
        // Only insets feed the hash, which stays consistent with equals because equal objects
        // always share equal insets.
        return insets.hashCode();
    }
}
