// Stand-in for the value-type enum of ML Kit's bundled barcode messages, under the name app/barcode gives it:
// forNumber gives a type's code (its number + 1), or 0 for a number the enum does not hold.
package app.encoding2;

public final class ValueTypes {
    // the value types of ML Kit's Barcode, by number
    private static final String[] NAMES = {"UNKNOWN", "CONTACT_INFO", "EMAIL", "ISBN", "PHONE", "PRODUCT", "SMS",
            "TEXT", "URL", "WIFI", "GEO", "CALENDAR_EVENT", "DRIVER_LICENSE"};

    private ValueTypes() {
    }

    public static int forNumber(int number) {
        return number >= 0 && number < NAMES.length ? number + 1 : 0;
    }
}
