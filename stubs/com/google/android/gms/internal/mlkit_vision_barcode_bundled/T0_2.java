// Stand-in for the protobuf-lite runtime bundled in ML Kit's barcode model, under the shrunk name the first commit's
// app/barcode and barcode/config messages give it: Schema (e: merge a message from bytes, a: make it
// unchangeable, c: whether its required fields are set).
package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

import java.io.IOException;

public interface T0_2 {
    void e(Object message, byte[] data, int position, int limit, M_2 registers) throws IOException;

    void a(Object message);

    boolean c(Object message);
}
