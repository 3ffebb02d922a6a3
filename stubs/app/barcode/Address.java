// Stand-in for ML Kit's bundled barcode message (a contact address), under the name the first commit's app/barcode messages give
// it (the first commit does not hold it), with no fields read.
package app.barcode;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.FieldlessMessage;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.d0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.h0_2;

public final class Address extends FieldlessMessage {
    private static final Address DEFAULT_INSTANCE = register(Address.class, new Address());

    public static Address getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Address getSharedInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected h0_2 newInstance() {
        return new Address();
    }

    @Override
    protected d0_2 newBuilder() {
        return new TypedMessageWrapper(9);
    }
}
