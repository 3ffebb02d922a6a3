/*
 * Holds an x and y pair of doubles with no constructor, so both start at 0.0 and bitField0 at 0.
 * Barcode returns the shared default for an unset point, and TypedMessageWrapper falls back to
 * this class for any type number it does not list.
 */
package app.barcode;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.H0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.Q0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.h0_2;

public final class Point2D extends h0_2 implements H0_2 {
    private static final Point2D DEFAULT_INSTANCE;
    private int bitField0;
    private byte initialized = 2;
    private double x;
    private double y;

    static {
        Point2D defaultInstance = new Point2D();
        DEFAULT_INSTANCE = defaultInstance;
        h0_2.i(Point2D.class, defaultInstance);
    }

    public static Point2D getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Point2D getSharedInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Request 5 returns TypedMessageWrapper(0); 0 has no case of its own and lands in the default
     * branch, which wraps Point2D's default instance.
     */
    @Override
    public final Object o(h0_2 instance, int i) {
        int q = 1;
        int i2 = i - 1;
        if (i2 != 0) {
            if (i2 == 2) {
                return new Q0_2(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            } else if (i2 == 3) {
                return new Point2D();
            } else {
                if (i2 == 4) {
                    return new TypedMessageWrapper(0);
                }
                if (i2 == 5) {
                    return DEFAULT_INSTANCE;
                }
                if (instance == null) {
                    q = 0;
                }
                this.initialized = (byte) q;
                return null;
            }
        } else {
            byte b = this.initialized;
            return Byte.valueOf(b);
        }
    }

    public final double getX() {
        return this.x;
    }

    public final double getY() {
        return this.y;
    }
}
