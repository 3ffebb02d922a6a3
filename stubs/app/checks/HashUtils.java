// Stand-in for Kotlin's Intrinsics.checkNotNullParameter as app/async/KoinLoggerFactory calls it on a Koin
// level ordinal: an ordinal outside Koin's levels is refused.
package app.checks;

import org.koin.core.logger.Level;

public final class HashUtils {
    private HashUtils() {
    }

    public static void requireValidLevel(int level, String name) {
        if (level < 0 || level >= Level.values().length) {
            throw new IllegalArgumentException("Parameter specified as non-null is null: " + name);
        }
    }
}
