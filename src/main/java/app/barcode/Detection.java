/*
 * Holds a small record with two strings, a flag and an integer kind, behind a shared default
 * instance and the same numbered o dispatch as the other records here. getKindCode turns the
 * stored kind into a code from 1 to 4, and the Q0_2 table holds ModeVerifier, which accepts
 * exactly the values 0 to 3.
 */
package app.barcode;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.H0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.Q0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.h0_2;

public final class Detection extends h0_2 implements H0_2 {
    private static final Detection DEFAULT_INSTANCE;
    private int bitField0;
    private boolean flag;
    private byte initialized = 2;
    private int kind;
    private String label;
    private String text;

    static {
        Detection defaultInstance = new Detection();
        DEFAULT_INSTANCE = defaultInstance;
        h0_2.i(Detection.class, defaultInstance);
    }

    public Detection() {
        String str = "";
        this.text = str;
        this.label = str;
    }

    /**
     * getDefaultInstance and getSharedInstance return the same object; Barcode calls the second
     * and TypedMessageWrapper the first.
     */
    public static Detection getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Detection getSharedInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Request 5 returns TypedMessageWrapper(3), which wraps Detection's default instance.
     */
    @Override
    public final Object o(h0_2 instance, int i) {
        int q = 1;
        int i2 = i - 1;
        if (i2 != 0) {
            if (i2 == 2) {
                return new Q0_2(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ModeVerifier.INSTANCE, "", ""});
            } else if (i2 == 3) {
                return new Detection();
            } else {
                if (i2 == 4) {
                    return new TypedMessageWrapper(3);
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

    public final String getLabel() {
        return this.label;
    }

    public final String getText() {
        return this.text;
    }

    /**
     * Adds 1 to kinds 0 to 3, so kind 2 gives 3; because kind 0 and any out-of-range kind both
     * give 1, callers cannot tell them apart.
     */
    public final int getKindCode() {
        int x = this.kind;
        switch (x) {
            case 0:
                return 1;
            case 1:
                return 2;
            case 2:
                return 3;
            case 3:
                return 4;
            default:
                // unknown kinds fall back to the first code
                return 1;
        }
    }
}
