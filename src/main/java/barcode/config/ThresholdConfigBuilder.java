package barcode.config;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.d0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.h0_2;

public final class ThresholdConfigBuilder extends d0_2 {
    /**
     * Creates a builder for the message.
     *
     * @param defaultInstance Default instance of the message.
     */
    public ThresholdConfigBuilder(h0_2 defaultInstance) {
        super(defaultInstance);
    }
}
