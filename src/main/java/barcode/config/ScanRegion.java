/*
 * Describes one scan region by its rotation, width and two growable float lists of x and y
 * coordinates. Presence of rotationDegrees and width is tracked in bitField bits 0x1 and 0x2.
 * Coordinates go in through addXCoordinate and addYCoordinate, which may swap in a larger copy of
 * the list before appending. As with the other config types, one default instance is created
 * statically and o answers requests by case number.
 */
package barcode.config;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.H0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.K_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.Q0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.b0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.h0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.l0_2;

import java.util.Arrays;

public final class ScanRegion extends h0_2 implements H0_2 {
    private static final ScanRegion DEFAULT_INSTANCE;

    static {
        ScanRegion instance = new ScanRegion();
        DEFAULT_INSTANCE = instance;
        h0_2.i(ScanRegion.class, instance);
    }

    private int bitField;
    private int channel;
    private int height;

    private int width;
    private int rotationDegrees;
    private l0_2 xCoordinates;
    private l0_2 yCoordinates;

    public ScanRegion() {
        // Both coordinate fields start out referring to the one b0_2.w object, and each add method
        // replaces only its own field when it copies.
        l0_2 emptyList = b0_2.w;
        xCoordinates = emptyList;
        yCoordinates = emptyList;
    }

    public static ScanRegionBuilder newBuilder() {
        return (ScanRegionBuilder) DEFAULT_INSTANCE.d();
    }

    public static void setWidth(ScanRegion thisMessage, int value) {
        thisMessage.bitField |= 0x00000002;
        thisMessage.width = value;
    }

    public static void addXCoordinate(ScanRegion thisMessage, float value) {
        l0_2 buf = thisMessage.xCoordinates;
        // When t is false, the current list is copied into a new b0_2 before the append. The
        // capacity is 10 for an empty list and otherwise twice the size, so a size of 7 gives 14.
        if (!((K_2) buf).t) {
            int size = buf.size();
            int bufferSize = size == 0 ? 10 : size + size;
            b0_2 list = (b0_2) buf;
            // This throws IllegalArgumentException if the new capacity is below list.v, before
            // xCoordinates is replaced.
            if (bufferSize < list.v) {
                throw new IllegalArgumentException();
            }
            thisMessage.xCoordinates = new b0_2(Arrays.copyOf(list.u, bufferSize), list.v, true);
        }
        ((b0_2) thisMessage.xCoordinates).p(value);
    }

    public static void addYCoordinate(ScanRegion thisMessage, float value) {
        l0_2 buf = thisMessage.yCoordinates;
        // Same growth rule as addXCoordinate, applied to yCoordinates only, so an empty list also
        // grows to capacity 10.
        if (!((K_2) buf).t) {
            int size = buf.size();
            int bufferSize = size == 0 ? 10 : size + size;
            b0_2 list = (b0_2) buf;
            if (bufferSize < list.v) {
                throw new IllegalArgumentException();
            }
            thisMessage.yCoordinates = new b0_2(Arrays.copyOf(list.u, bufferSize), list.v, true);
        }
        ((b0_2) thisMessage.yCoordinates).p(value);
    }

    public static void setRotationDegrees(ScanRegion thisMessage, int value) {
        // Bit 0x1 marks rotationDegrees while setWidth uses 0x2, so setting both gives bitField
        // 0x3.
        thisMessage.bitField |= 0x00000001;
        thisMessage.rotationDegrees = value;
    }

    @Override
    public final Object o(h0_2 method, int arg1) {
        // Same case layout as the other config types: arg1 = 4 gives a fresh ScanRegion with empty
        // coordinate lists, and arg1 = 6 gives the shared default.
        switch (arg1 - 1) {
            case 0: {
                return (byte) 1;
            }
            case 1: {
                return null;
            }
            case 2: {
                Object[] objects = {
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        ""
                };
                return new Q0_2(DEFAULT_INSTANCE, "", objects);
            }
            case 3: {
                return new ScanRegion();
            }
            case 4: {
                return new ScanRegionBuilder(DEFAULT_INSTANCE);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            default: {
                return null;
            }
        }
    }
}
