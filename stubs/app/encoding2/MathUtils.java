// Stand-in for AndroidX core's MathUtils under the name ParcelHelper uses (app.encoding2.MathUtils).
package app.encoding2;

public final class MathUtils {
    private MathUtils() {
    }

    public static int clamp(int value, int min, int max) {
        return androidx.core.math.MathUtils.clamp(value, min, max);
    }
}
