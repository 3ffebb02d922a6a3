/*
 * Holds one barcode's data: raw bytes and display text, corner point lists, integer format and
 * type codes, presence bits and optional nested records such as person, Wi-Fi, address, email,
 * point, URL, phone and detection entries. The static block builds one shared default instance and
 * passes it to h0_2.i, and o answers numbered requests with that instance, a fresh one, a wrapper
 * or a Q0_2 table. Nested-record getters substitute a fallback object for unset fields, and the
 * format and type getters never return 0.
 */
package app.barcode;

import app.encoding2.BarcodeFormats;
import app.encoding2.ValueTypes;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.H0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.H_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.K_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.P0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.Q0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.S_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.h0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.i0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.m0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.o0_2;

public final class Barcode extends h0_2 implements H0_2 {
    private static final Barcode DEFAULT_INSTANCE;
    private int bitField0;
    private H_2 details;
    private Detection contact;
    private double angle;
    private Address address;
    private o0_2 cornerPoints;
    private m0_2 cornerPointList;
    private Email email;
    private int formatCode;
    private boolean flag;
    private String label;
    private o0_2 labelList;
    private int typeCode;
    private PersonInfo personInfo;
    private ValueEntry url;
    private NamedValue phone;
    private Point2D point;
    private S_2 rawBytes;
    private String displayValue;
    private SmsMessage sms;
    private Wifi wifi;
    private S_2 hash;
    /**
     * Starts at 2 and is returned for request 1; request numbers outside 1 and 3 to 6 overwrite it
     * with 1 when instance is non-null, otherwise 0.
     */
    private byte initialized = 2;

    static {
        Barcode defaultInstance = new Barcode();
        DEFAULT_INSTANCE = defaultInstance;
        h0_2.i(Barcode.class, defaultInstance);
    }

    public Barcode() {
        // rawBytes and hash share S_2.u, and cornerPoints and labelList share P0_2.w; flag starts
        // true while the other scalars keep Java's zero or false.
        S_2 emptyBytes = S_2.u;
        this.rawBytes = emptyBytes;
        this.displayValue = "";
        P0_2 emptyList = P0_2.w;
        this.cornerPoints = emptyList;
        this.cornerPointList = i0_2.w;
        this.label = "";
        this.labelList = emptyList;
        this.flag = true;
        this.hash = emptyBytes;
    }

    public static void setCornerPoint(Barcode barcode, int i, IntPoint intPoint) {
        o0_2 list = barcode.cornerPoints;
        // replace an immutable list with a larger mutable copy before writing
        if (!((K_2) list).t) {
            // Copy capacity doubles the size, so 4 points get room for 8, while an empty list gets
            // 10 rather than 0.
            int size = list.size();
            barcode.cornerPoints = list.e(size == 0 ? 10 : size + size);
        }
        barcode.cornerPoints.set(i, intPoint);
    }

    public final S_2 getRawBytes() {
        return this.rawBytes;
    }

    public final String getDisplayValue() {
        return this.displayValue;
    }

    public final o0_2 getCornerPoints() {
        return this.cornerPoints;
    }

    /**
     * Each has method tests one bit of bitField0, from 16 for height up to 4096 for visible; bits
     * 1 to 8 are not read, and no method here writes the field.
     */
    public final boolean hasAngle() {
        return (this.bitField0 & 2048) != 0;
    }

    public final boolean hasHeight() {
        return (this.bitField0 & 16) != 0;
    }

    public final boolean hasVisible() {
        return (this.bitField0 & 4096) != 0;
    }

    public final boolean hasWidth() {
        return (this.bitField0 & 32) != 0;
    }

    public final boolean hasSkew() {
        return (this.bitField0 & 1024) != 0;
    }

    public final boolean hasScore() {
        return (this.bitField0 & 64) != 0;
    }

    public final boolean hasFlag() {
        return (this.bitField0 & 128) != 0;
    }

    public final boolean hasOrientation() {
        return (this.bitField0 & 512) != 0;
    }

    public final boolean hasAspect() {
        return (this.bitField0 & 256) != 0;
    }

    /**
     * o subtracts 1 from the request: 1 returns initialized, 3 a Q0_2 over the default instance
     * whose table lists FormatCodeVerifier, TypeVerifier and IntPoint.class twice, 4 a new
     * Barcode, 5 a BarcodeWrapper on the default, and 6 the default itself.
     */
    @Override
    public final Object o(h0_2 instance, int i) {
        int q = 1;
        int i2 = i - 1;
        if (i2 != 0) {
            if (i2 == 2) {
                return new Q0_2(DEFAULT_INSTANCE, "", new Object[]{"", "", FormatCodeVerifier.INSTANCE, "", "", "", TypeVerifier.INSTANCE, "", "", "", "", "", "", "", IntPoint.class, "", "", IntPoint.class, "", "", "", "", "", "", "", ""});
            } else if (i2 == 3) {
                return new Barcode();
            } else {
                if (i2 == 4) {
                    return new BarcodeWrapper(DEFAULT_INSTANCE);
                }
                if (i2 == 5) {
                    return DEFAULT_INSTANCE;
                }
                if (instance == null) {
                    q = 0;
                }
                this.initialized = (byte) q;
                return null;
            }
        } else {
            byte b = this.initialized;
            return Byte.valueOf(b);
        }
    }

    /**
     * A 0 from forNumber becomes 1 and any other result passes through, so the value is never 0;
     * getType does the same with ValueTypes.
     */
    public final int getFormat() {
        int a = BarcodeFormats.forNumber(this.formatCode);
        if (a == 0) {
            return 1;
        }
        return a;
    }

    public final int getType() {
        int a = ValueTypes.forNumber(this.typeCode);
        if (a == 0) {
            return 1;
        }
        return a;
    }

    /**
     * Counts cornerPoints only; cornerPointList is not included.
     */
    public final int getCornerPointCount() {
        return this.cornerPoints.size();
    }

    public final H_2 getDetails() {
        H_2 details = this.details;
        return details == null ? H_2.q() : details;
    }

    /**
     * For PersonInfo, Point2D, ValueEntry, NamedValue and Detection the fallback is that class's
     * DEFAULT_INSTANCE, one object shared by every caller.
     */
    public final PersonInfo getPersonInfo() {
        PersonInfo personInfo = this.personInfo;
        return personInfo == null ? PersonInfo.getSharedInstance() : personInfo;
    }

    public final Wifi getWifi() {
        Wifi wifi = this.wifi;
        return wifi == null ? Wifi.getSharedInstance() : wifi;
    }

    public final Address getAddress() {
        Address address = this.address;
        return address == null ? Address.getSharedInstance() : address;
    }

    public final Email getEmail() {
        Email email = this.email;
        return email == null ? Email.getSharedInstance() : email;
    }

    public final Point2D getPoint() {
        Point2D point2D = this.point;
        return point2D == null ? Point2D.getSharedInstance() : point2D;
    }

    public final ValueEntry getUrl() {
        ValueEntry valueEntry = this.url;
        return valueEntry == null ? ValueEntry.getSharedInstance() : valueEntry;
    }

    public final NamedValue getPhone() {
        NamedValue namedValue = this.phone;
        return namedValue == null ? NamedValue.getSharedInstance() : namedValue;
    }

    public final Detection getDetection() {
        Detection contact = this.contact;
        return contact == null ? Detection.getSharedInstance() : contact;
    }
}
