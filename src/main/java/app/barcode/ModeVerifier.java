/*
 * Accepts only 0 to 3, the kinds Detection.getKindCode maps to 1 through 4; Detection's Q0_2 table
 * holds it.
 */
package app.barcode;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.k0_2;

public final class ModeVerifier implements k0_2 {

    public static final ModeVerifier INSTANCE = new ModeVerifier();

    @Override
    public final boolean a(int i) {
        return i == 0 || i == 1 || i == 2 || i == 3;
    }
}
