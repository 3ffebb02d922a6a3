/*
 * Wraps a message in d0_2; Barcode.o returns one around Barcode's default instance for request 5.
 */
package app.barcode;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.d0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.h0_2;

public final class BarcodeWrapper extends d0_2 {
    public BarcodeWrapper(h0_2 message) {
        super(message);
    }
}
