// Stand-in for Compose's IntSize value class under another name (units.PixelSize): width in the high and
// height in the low 32 bits.
package units;

public final class PixelSize {
    private PixelSize() {
    }

    public static boolean isEqual(long first, long second) {
        return first == second;
    }

    public static String format(long value) {
        return (int) (value >> 32) + " x " + (int) value;
    }
}
