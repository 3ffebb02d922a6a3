// Stand-in for ML Kit's bundled barcode message (Wi-Fi settings), under the name the first commit's app/barcode messages give
// it (the first commit does not hold it), with no fields read.
package app.barcode;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.FieldlessMessage;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.d0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.h0_2;

public final class Wifi extends FieldlessMessage {
    private static final Wifi DEFAULT_INSTANCE = register(Wifi.class, new Wifi());

    public static Wifi getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Wifi getSharedInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected h0_2 newInstance() {
        return new Wifi();
    }

    @Override
    protected d0_2 newBuilder() {
        return new TypedMessageWrapper(8);
    }
}
