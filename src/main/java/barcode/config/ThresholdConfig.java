/*
 * Holds threshold settings: two strings, two byte payloads, score and overlap bounds, and a limit.
 * The constructor sets both payloads to S_2.u and gives minScore 0.25, maxScore 0.25, minOverlap
 * 0.5, maxOverlap 0.85 and limit 1, and the static default instance keeps these values.
 * setFirstData and setSecondData reject null and record presence in bitField bits 0x2 and 0x8.
 */
package barcode.config;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.H0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.Q0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.S_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.h0_2;

public final class ThresholdConfig extends h0_2 implements H0_2 {
    private static final ThresholdConfig DEFAULT_INSTANCE;

    static {
        ThresholdConfig instance = new ThresholdConfig();
        DEFAULT_INSTANCE = instance;
        h0_2.i(ThresholdConfig.class, instance);
    }

    private int bitField;
    private String name;
    private S_2 firstData;
    private String tag;
    private S_2 secondData;
    private float minScore;
    private float maxScore;
    private float minOverlap;
    private float maxOverlap;
    private int limit;

    public ThresholdConfig() {
        this.name = "";
        S_2 empty = S_2.u;
        // Both payload fields start out sharing the S_2.u object, and each setter replaces only
        // its own field.
        this.secondData = this.firstData = empty;
        this.tag = "";
        this.minScore = 0.25f;
        this.maxScore = 0.25f;
        this.minOverlap = 0.5f;
        this.maxOverlap = 0.85f;
        this.limit = 1;
    }

    public static ThresholdConfigBuilder newBuilder() {
        return (ThresholdConfigBuilder) DEFAULT_INSTANCE.d();
    }

    public static void setFirstData(ThresholdConfig thisMessage, S_2 value) {
        // getClass() throws NullPointerException on a null value before any field changes;
        // setSecondData does the same.
        value.getClass();
        thisMessage.bitField |= 0x00000002;
        thisMessage.firstData = value;
    }

    public static void setSecondData(ThresholdConfig thisMessage, S_2 value) {
        value.getClass();
        // Bit 0x8 marks secondData, so with firstData also set, bitField becomes 0xA.
        thisMessage.bitField |= 0x00000008;
        thisMessage.secondData = value;
    }

    @Override
    public final Object o(h0_2 method, int arg1) {
        // The case layout matches the other config types: arg1 = 5 returns a new
        // ThresholdConfigBuilder and arg1 = 6 returns the default.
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
                        "",
                        "",
                        "",
                        ""
                };
                return new Q0_2(DEFAULT_INSTANCE, "", objects);
            }
            case 3: {
                return new ThresholdConfig();
            }
            case 4: {
                return new ThresholdConfigBuilder(DEFAULT_INSTANCE);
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
