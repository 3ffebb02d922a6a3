// Stand-in for Compose's Offset(x, y) packing under a shrunk name (M3.w_2.b) and Kotlin's coerceIn for a float
// range (m).
package M3;

public final class w_2 {
    private w_2() {
    }

    public static long b(float x, float y) {
        return (((long) Float.floatToRawIntBits(x)) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }

    public static <T extends Comparable<T>> T m(T value, kotlin.ranges.ClosedFloatingPointRange<T> range) {
        return kotlin.ranges.RangesKt.coerceIn(value, range);
    }
}
