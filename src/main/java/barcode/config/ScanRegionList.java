/*
 * Holds an ordered list of ScanRegion entries for use as the region list in ScanSettings. The list
 * starts as P0_2.w, and addRegions grows it through e before appending whenever t is false. The
 * array handed to Q0_2 names ScanRegion.class, which is the element type addRegions stores.
 */
package barcode.config;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.H0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.K_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.P0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.Q0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.h0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.o0_2;

public final class ScanRegionList extends h0_2 implements H0_2 {
    private static final ScanRegionList DEFAULT_INSTANCE;

    static {
        ScanRegionList instance = new ScanRegionList();
        DEFAULT_INSTANCE = instance;
        h0_2.i(ScanRegionList.class, instance);
    }

    private o0_2 regions;

    public ScanRegionList() {
        this.regions = P0_2.w;
    }

    public static ScanRegionListBuilder newBuilder() {
        return (ScanRegionListBuilder) DEFAULT_INSTANCE.d();
    }

    public static void addRegions(ScanRegionList thisMessage, ScanRegion value) {
        o0_2 buf = thisMessage.regions;
        if (!((K_2) buf).t) {
            int size = buf.size();
            // The capacity passed to e is 10 for an empty list and otherwise double the size, so 3
            // regions give 6.
            int bufferSize = size == 0 ? 10 : size + size;
            thisMessage.regions = buf.e(bufferSize);
        }
        // The append goes to the list now held in regions, which after the branch may be the new
        // one returned by e.
        thisMessage.regions.add(value);
    }

    @Override
    public final Object o(h0_2 method, int arg1) {
        switch (arg1 - 1) {
            case 0: {
                return (byte) 1;
            }
            case 1: {
                return null;
            }
            case 2: {
                Object[] objects = {"", ScanRegion.class};
                return new Q0_2(DEFAULT_INSTANCE, "", objects);
            }
            case 3: {
                return new ScanRegionList();
            }
            case 4: {
                return new ScanRegionListBuilder(DEFAULT_INSTANCE);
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
