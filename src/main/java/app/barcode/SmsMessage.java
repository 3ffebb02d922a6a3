/*
 * Holds a list field named numbers and a message string, with the list starting as the shared
 * empty P0_2.w. No getters are defined. Like PersonInfo it has no initialized field, so o reports
 * 1 for request 1.
 */
package app.barcode;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.H0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.P0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.Q0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.h0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.o0_2;

public final class SmsMessage extends h0_2 implements H0_2 {
    private static final SmsMessage DEFAULT_INSTANCE;
    private int bitField0;
    private o0_2 numbers;
    private String message;

    static {
        SmsMessage defaultInstance = new SmsMessage();
        DEFAULT_INSTANCE = defaultInstance;
        h0_2.i(SmsMessage.class, defaultInstance);
    }

    public SmsMessage() {
        P0_2 emptyList = P0_2.w;
        this.numbers = emptyList;
        this.message = "";
    }

    public static SmsMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object o(h0_2 instance, int i) {
        int q;
        int i2 = i - 1;
        if (i2 != 0) {
            if (i2 == 2) {
                // The table refers to BarChartRenderer.class, the same class TypedMessageWrapper
                // maps type 11 to.
                return new Q0_2(DEFAULT_INSTANCE, "", new Object[]{"", "", "", BarChartRenderer.class});
            } else if (i2 == 3) {
                return new SmsMessage();
            } else {
                if (i2 == 4) {
                    return new TypedMessageWrapper(5);
                }
                // Request numbers other than 1 and 3 to 6 return null and change nothing.
                if (i2 != 5) {
                    return null;
                }
                return DEFAULT_INSTANCE;
            }
        } else {
            q = 1;
            byte b = (byte) q;
            return Byte.valueOf(b);
        }
    }
}
