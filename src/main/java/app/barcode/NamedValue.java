/*
 * Holds a name and value string pair, both starting empty, behind a shared default instance that
 * Barcode returns for an unset phone field. Its o follows the same request numbering as the other
 * records. It answers request 5 with TypedMessageWrapper(2), which wraps this same default
 * instance.
 */
package app.barcode;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.H0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.Q0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.h0_2;

public final class NamedValue extends h0_2 implements H0_2 {
    private static final NamedValue DEFAULT_INSTANCE;
    private int bitField0;
    private byte initialized = 2;
    private String name;
    private String value;

    static {
        NamedValue defaultInstance = new NamedValue();
        DEFAULT_INSTANCE = defaultInstance;
        h0_2.i(NamedValue.class, defaultInstance);
    }

    public NamedValue() {
        String str = "";
        this.name = str;
        this.value = str;
    }

    /**
     * Both static accessors return the same object.
     */
    public static NamedValue getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static NamedValue getSharedInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * The request 3 table lists only strings, with no verifiers or nested classes; request 1
     * reports initialized, which starts at 2.
     */
    @Override
    public final Object o(h0_2 instance, int i) {
        int q = 1;
        int i2 = i - 1;
        if (i2 != 0) {
            if (i2 == 2) {
                return new Q0_2(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            } else if (i2 == 3) {
                return new NamedValue();
            } else {
                if (i2 == 4) {
                    return new TypedMessageWrapper(2);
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

    public final String getName() {
        return this.name;
    }

    public final String getValue() {
        return this.value;
    }
}
