/*
 * Holds an integer x and y with presence bits 1 and 2; it is the type Barcode.setCornerPoint
 * stores and Barcode's table lists. The static setters write straight into a given instance and
 * set the matching bit, and unset coordinates read as 0. newBuilder starts from the shared default
 * instance.
 */
package app.barcode;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.H0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.Q0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.h0_2;

public final class IntPoint extends h0_2 implements H0_2 {
    private static final IntPoint DEFAULT_INSTANCE;
    private int bitField0;
    private byte initialized = 2;
    private int x;
    private int y;

    static {
        IntPoint defaultInstance = new IntPoint();
        DEFAULT_INSTANCE = defaultInstance;
        h0_2.i(IntPoint.class, defaultInstance);
    }

    /**
     * The cast holds only if d() yields a BuilderWrapper, the wrapper type this class's o creates
     * for request 5.
     */
    public static BuilderWrapper newBuilder() {
        return (BuilderWrapper) DEFAULT_INSTANCE.d();
    }

    /**
     * The argument order is value then target. The bit is set even when i is 0, so an explicit
     * zero stays distinguishable from an unset x.
     */
    public static void setX(int i, IntPoint intPoint) {
        intPoint.bitField0 |= 1;
        intPoint.x = i;
    }

    /**
     * Same as setX for y, using bit 2.
     */
    public static void setY(int i, IntPoint intPoint) {
        intPoint.bitField0 |= 2;
        intPoint.y = i;
    }

    @Override
    public final Object o(h0_2 instance, int i) {
        int q = 1;
        int i2 = i - 1;
        if (i2 != 0) {
            if (i2 == 2) {
                return new Q0_2(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            } else if (i2 == 3) {
                return new IntPoint();
            } else {
                if (i2 == 4) {
                    return new BuilderWrapper(DEFAULT_INSTANCE);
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

    public final int getX() {
        return this.x;
    }

    public final int getY() {
        return this.y;
    }
}
