/*
 * Accepts only 0, 1 and 2, so negatives fail; its instance sits in BarcodeBatch's Q0_2 table.
 */
package app.barcode;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.k0_2;

public final class FormatVerifier implements k0_2 {

    public static final FormatVerifier INSTANCE = new FormatVerifier();

    @Override
    public final boolean a(int i) {
        return i == 0 || i == 1 || i == 2;
    }
}
