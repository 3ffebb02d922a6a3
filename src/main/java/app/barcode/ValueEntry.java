/*
 * Holds a raw value and a display value string, both starting empty, behind a shared default
 * instance that Barcode returns for an unset url field. Its o matches the other records' request
 * numbering, with request 5 answered by TypedMessageWrapper(1).
 */
package app.barcode;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.H0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.Q0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.h0_2;

public final class ValueEntry extends h0_2 implements H0_2 {
    private static final ValueEntry DEFAULT_INSTANCE;
    private int bitField0;
    private String displayValue;
    private byte initialized = 2;
    private String rawValue;

    static {
        ValueEntry defaultInstance = new ValueEntry();
        DEFAULT_INSTANCE = defaultInstance;
        h0_2.i(ValueEntry.class, defaultInstance);
    }

    public ValueEntry() {
        String str = "";
        this.rawValue = str;
        this.displayValue = str;
    }

    public static ValueEntry getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ValueEntry getSharedInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Uses a boolean where the other records use an int. For unlisted request numbers, initialized
     * becomes 1 when instance is non-null and 0 when it is null. Request 1 returns it, and it
     * starts at 2.
     */
    @Override
    public final Object o(h0_2 instance, int i) {
        boolean q = true;
        int i2 = i - 1;
        if (i2 != 0) {
            if (i2 == 2) {
                return new Q0_2(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            } else if (i2 == 3) {
                return new ValueEntry();
            } else {
                if (i2 == 4) {
                    return new TypedMessageWrapper(1);
                }
                if (i2 == 5) {
                    return DEFAULT_INSTANCE;
                }
                if (instance == null) {
                    q = false;
                }
                this.initialized = (byte) (q ? 1 : 0);
                return null;
            }
        } else {
            byte b = this.initialized;
            return Byte.valueOf(b);
        }
    }

    public final String getRawValue() {
        return this.rawValue;
    }

    public final String getDisplayValue() {
        return this.displayValue;
    }
}
