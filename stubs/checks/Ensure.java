// Stand-in for AndroidX's Preconditions under another name (checks.Ensure); hands on to the real one.
package checks;

import androidx.core.util.Preconditions;

public final class Ensure {
    private Ensure() {
    }

    public static <T> T notNull(T value, String message) {
        return Preconditions.checkNotNull(value, message);
    }
}
