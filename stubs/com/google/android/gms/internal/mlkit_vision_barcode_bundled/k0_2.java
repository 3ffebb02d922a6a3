// Stand-in for the protobuf-lite runtime bundled in ML Kit's barcode model, under the shrunk name the first commit's
// app/barcode and barcode/config messages give it: Internal.EnumVerifier (a: whether a number is one of
// the enum's).
package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

public interface k0_2 {
    boolean a(int number);
}
