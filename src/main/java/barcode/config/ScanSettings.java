/*
 * Carries the scan settings nested in DetectorConfig: model name and bytes, result limit, score
 * and overlap thresholds, labels, input shape values and an optional ScanRegionList. The
 * constructor fills in non-zero starting values, so the static default instance and each instance
 * from case 3 of o carry them. Only setModelBytes and setRegionList are offered here, and each ORs
 * its own bit into bitField.
 */
package barcode.config;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.H0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.Q0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.S_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.b0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.h0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.l0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.m1_2;

public final class ScanSettings extends h0_2 implements H0_2 {
    private static final ScanSettings DEFAULT_INSTANCE;

    static {
        ScanSettings instance = new ScanSettings();
        DEFAULT_INSTANCE = instance;
        h0_2.i(ScanSettings.class, instance);
    }

    private int batchSize;
    private int bitField;
    private int inputChannels;
    private int inputWidth;
    private m1_2 extraOptions;
    private int maxResults;
    private int mode;
    private String modelName;
    private S_2 modelBytes;
    private float scoreThreshold;
    private float iouThreshold;
    private l0_2 labels;
    private ScanRegionList regionList;

    public ScanSettings() {
        // extraOptions and regionList are left null here, while the other reference fields get
        // empty starting objects.
        this.modelName = "";
        S_2 empty = S_2.u;
        this.modelBytes = empty;

        this.maxResults = 10;
        this.scoreThreshold = 0.5f;
        this.iouThreshold = 0.05f;
        this.labels = b0_2.w;
        this.mode = 1;
        this.inputWidth = 320;
        this.inputChannels = 4;
        this.batchSize = 2;
    }

    public static ScanSettingsBuilder newBuilder() {
        return (ScanSettingsBuilder) DEFAULT_INSTANCE.d();
    }

    public static void setRegionList(ScanSettings thisMessage, ScanRegionList value) {
        thisMessage.regionList = value;
        // Bit 0x20 marks regionList and setModelBytes uses 0x2, so setting both gives bitField
        // 0x22.
        thisMessage.bitField |= 0x00000020;
    }

    public static void setModelBytes(ScanSettings thisMessage, S_2 value) {
        // getClass() throws NullPointerException for a null value before bitField or modelBytes
        // change.
        value.getClass();
        thisMessage.bitField |= 0x00000002;
        thisMessage.modelBytes = value;
    }

    @Override
    public final Object o(h0_2 method, int arg1) {
        // arg1 = 3 yields the Q0_2 built from DEFAULT_INSTANCE and the thirteen-entry array, and
        // arg1 = 1 yields the byte 1.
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
                        "",
                        "",
                        "",
                        ""
                };
                return new Q0_2(DEFAULT_INSTANCE, "", objects);
            }
            case 3: {
                return new ScanSettings();
            }
            case 4: {
                return new ScanSettingsBuilder(DEFAULT_INSTANCE);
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
