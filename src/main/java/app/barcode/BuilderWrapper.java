/*
 * Wraps a message in d0_2; IntPoint.o returns one for request 5, and IntPoint.newBuilder casts to
 * it.
 */
package app.barcode;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.d0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.h0_2;

public final class BuilderWrapper extends d0_2 {
    public BuilderWrapper(h0_2 message) {
        super(message);
    }
}
