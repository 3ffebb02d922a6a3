/*
 * Accepts an integer exactly when ValueTypes.forNumber maps it to a non-zero value; Barcode's Q0_2
 * table holds its instance.
 */
package app.barcode;

import app.encoding2.ValueTypes;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.k0_2;

public final class TypeVerifier implements k0_2 {

    public static final TypeVerifier INSTANCE = new TypeVerifier();

    @Override
    public final boolean a(int i) {
        return ValueTypes.forNumber(i) != 0;
    }
}
