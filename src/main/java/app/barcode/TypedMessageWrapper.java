/*
 * Wraps in d0_2 the default instance of the record picked by an integer type number, so each
 * record's o can return a wrapper through a single class.
 */
package app.barcode;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.d0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.h0_2;

public final class TypedMessageWrapper extends d0_2 {
    public TypedMessageWrapper(int i) {
        super(DEFAULT_INSTANCE_FOR_TYPE(i));
    }

    /**
     * Numbers 1 to 11 each pick one class, while 0, negatives and anything above 11 fall to
     * Point2D; that is how Point2D's own o, passing 0, gets its wrapper. It must stay static
     * because it runs inside the super call.
     */
    private static h0_2 DEFAULT_INSTANCE_FOR_TYPE(int i) {
        switch (i) {
            case 1:
                return ValueEntry.getDefaultInstance();
            case 2:
                return NamedValue.getDefaultInstance();
            case 3:
                return Detection.getDefaultInstance();
            case 4:
                return BarcodeBatch.getDefaultInstance();
            case 5:
                return SmsMessage.getDefaultInstance();
            case 6:
                return PersonAddress.getDefaultInstance();
            case 7:
                return PersonInfo.getDefaultInstance();
            case 8:
                return Wifi.getDefaultInstance();
            case 9:
                return Address.getDefaultInstance();
            case 10:
                return Email.getDefaultInstance();
            case 11:
                return BarChartRenderer.getDefaultInstance();
            default:
                return Point2D.getDefaultInstance();
        }
    }
}
