// Stand-in for the protobuf-lite runtime bundled in ML Kit's barcode model, under the shrunk name the first commit's
// app/barcode and barcode/config messages give it: Internal.FloatList.
package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

@SuppressWarnings("rawtypes")
public interface l0_2 extends java.util.List {
    l0_2 e(int capacity);
}
