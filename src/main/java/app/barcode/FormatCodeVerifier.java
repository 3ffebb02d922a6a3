/*
 * Accepts an integer exactly when BarcodeFormats.forNumber maps it to a non-zero value; Barcode's
 * Q0_2 table holds its single instance.
 */
package app.barcode;

import app.encoding2.BarcodeFormats;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.k0_2;

public final class FormatCodeVerifier implements k0_2 {

    public static final FormatCodeVerifier INSTANCE = new FormatCodeVerifier();

    @Override
    public final boolean a(int i) {
        return BarcodeFormats.forNumber(i) != 0;
    }
}
