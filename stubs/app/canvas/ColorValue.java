// Stand-in for Compose's Color value class under the name app/encoding2/ApiUtils uses (app.canvas.ColorValue):
// an sRGB color packed as Compose packs it (ARGB in the high 32 bits); withAlpha is copy(alpha).
package app.canvas;

public final class ColorValue {
    public final long value;

    public ColorValue(long value) {
        this.value = value;
    }

    public static long withAlpha(long color, float alpha) {
        long argb = color >>> 32;
        long a = Math.round(Math.max(0f, Math.min(1f, alpha)) * 255f);
        return ((argb & 0xFFFFFFL) | (a << 24)) << 32;
    }
}
