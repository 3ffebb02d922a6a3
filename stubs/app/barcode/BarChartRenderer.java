// Stand-in for ML Kit's bundled barcode message (a phone number of an SMS; the name is the first commit's), under the name the first commit's app/barcode messages give
// it (the first commit does not hold it), with no fields read.
package app.barcode;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.FieldlessMessage;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.d0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.h0_2;

public final class BarChartRenderer extends FieldlessMessage {
    private static final BarChartRenderer DEFAULT_INSTANCE = register(BarChartRenderer.class, new BarChartRenderer());

    public static BarChartRenderer getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected h0_2 newInstance() {
        return new BarChartRenderer();
    }

    @Override
    protected d0_2 newBuilder() {
        return new TypedMessageWrapper(11);
    }
}
