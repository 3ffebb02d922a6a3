// Stand-in for ML Kit's bundled barcode message (an e-mail), under the name the first commit's app/barcode messages give
// it (the first commit does not hold it), with no fields read.
package app.barcode;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.FieldlessMessage;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.d0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.h0_2;

public final class Email extends FieldlessMessage {
    private static final Email DEFAULT_INSTANCE = register(Email.class, new Email());

    public static Email getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Email getSharedInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected h0_2 newInstance() {
        return new Email();
    }

    @Override
    protected d0_2 newBuilder() {
        return new TypedMessageWrapper(10);
    }
}
