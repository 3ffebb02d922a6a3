// Stand-in for the barcode-format enum of ML Kit's bundled barcode messages, under the name app/barcode gives it:
// forNumber gives a format's code (its number + 1), or 0 for a number the enum does not hold.
package app.encoding2;

public final class BarcodeFormats {
    // the formats of ML Kit's Barcode, by number
    private static final String[] NAMES = {"UNKNOWN", "CODE_128", "CODE_39", "CODE_93", "CODABAR", "DATA_MATRIX",
            "EAN_13", "EAN_8", "ITF", "QR_CODE", "UPC_A", "UPC_E", "PDF417", "AZTEC"};

    private BarcodeFormats() {
    }

    public static int forNumber(int number) {
        return number >= 0 && number < NAMES.length ? number + 1 : 0;
    }
}
