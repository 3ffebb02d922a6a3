// Stands for Kotlin's coerceAtMost under the name DataLabelDrawer calls.
package app.math;

public final class MathUtils {
    private MathUtils() {
    }

    public static float coerceAtMost(float value, float maximum) {
        return kotlin.ranges.RangesKt.coerceAtMost(value, maximum);
    }
}
