// Stand-in for a shrunk ML Kit string helper (T_2): q gives the number of characters of an int's text,
// which the string-building helpers add to their capacity.
package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

public final class T_2 {
    public static int q(int value) {
        return String.valueOf(value).length();
    }
}
