// Stand-in for Guava's Objects.equal under the name app/encoding2/MapView and NativeLibraries call
// (app.encoding2.EqualityUtils.equal): both null, or equal.
package app.encoding2;

import java.util.Objects;

public final class EqualityUtils {
    private EqualityUtils() {
    }

    public static boolean equal(Object a, Object b) {
        return Objects.equals(a, b);
    }
}
