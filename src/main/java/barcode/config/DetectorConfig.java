/*
 * Holds a detector configuration made of a ScanSettings part and a ThresholdConfig part, each with
 * its own presence bit in bitField. One default instance is built in the static block and passed
 * to h0_2.i. Both newBuilder and the o dispatcher start from that shared instance. The static
 * setters write straight into whichever instance they are given.
 */
package barcode.config;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.H0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.Q0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.h0_2;

public final class DetectorConfig extends h0_2 implements H0_2 {
    private static final DetectorConfig DEFAULT_INSTANCE;

    static {
        DetectorConfig instance = new DetectorConfig();
        DEFAULT_INSTANCE = instance;
        h0_2.i(DetectorConfig.class, instance);
    }

    private int bitField;
    private ScanSettings scanSettings;
    private ThresholdConfig thresholdConfig;

    public DetectorConfig() {
    }

    public static DetectorConfigBuilder newBuilder() {
        // The cast holds only if d() on the default instance returns a DetectorConfigBuilder; any
        // other type throws ClassCastException here.
        return (DetectorConfigBuilder) DEFAULT_INSTANCE.d();
    }

    public static void setScanSettings(DetectorConfig thisMessage, ScanSettings value) {
        thisMessage.scanSettings = value;
        // Bit 0x1 marks scanSettings and setThresholdConfig uses 0x2, so setting both gives
        // bitField 0x3.
        thisMessage.bitField |= 0x00000001;
    }

    public static void setThresholdConfig(DetectorConfig thisMessage, ThresholdConfig value) {
        thisMessage.thresholdConfig = value;
        thisMessage.bitField |= 0x00000002;
    }

    @Override
    public final Object o(h0_2 method, int arg1) {
        // arg1 is shifted down by one, so arg1 = 5 lands in case 4 and returns a new builder over
        // DEFAULT_INSTANCE; values outside 1 to 6 fall to the default and return null.
        switch (arg1 - 1) {
            case 0: {
                return (byte) 1;
            }
            case 1: {
                return null;
            }
            case 2: {
                Object[] objects = {"", "", ""};
                return new Q0_2(DEFAULT_INSTANCE, "", objects);
            }
            case 3: {
                return new DetectorConfig();
            }
            case 4: {
                return new DetectorConfigBuilder(DEFAULT_INSTANCE);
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
