/*
 * Maps a numeric USB device class code to a display name, returning null for codes without an
 * entry.
 */
package com.obmero.fridgetagreader.data.entities.usb;

public final class UsbUtilsKt {
    /**
     * The cases are standard USB class codes in decimal; for example 224, 239 and 254 are 0xE0,
     * 0xEF and 0xFE. Unlisted codes such as 0, 4, 12 or 255 fall to the default and return null,
     * so callers must handle null.
     */
    public static final String getUsbClassName(int usbClass) {
        String str;
        switch (usbClass) {
            case 1:
                str = "Audio Device";
                break;
            case 2:
                str = "Communication Device";
                break;
            case 3:
                str = "Human Interface Device";
                break;
            case 5:
                str = "Physical Device";
                break;
            case 6:
                str = "Digital Camera";
                break;
            case 7:
                str = "Printer";
                break;
            case 8:
                str = "Mass Storage Device";
                break;
            case 9:
                str = "USB Hub";
                break;
            case 10:
                str = "CDC Device (Communications)";
                break;
            case 11:
                str = "Content Smart Card Device";
                break;
            case 13:
                str = "Content Security Device";
                break;
            case 14:
                str = "Video Device";
                break;
            case 224:
                str = "Wireless Controller Device";
                break;
            case 239:
                str = "Wireless Miscellaneous Device";
                break;
            case 254:
                str = "Application Specific";
                break;
            default:
                str = null;
        }
        return str;
    }
}
