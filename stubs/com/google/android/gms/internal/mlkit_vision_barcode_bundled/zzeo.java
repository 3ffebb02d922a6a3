// Stand-in for the protobuf-lite runtime bundled in ML Kit's barcode model, under the shrunk name the first commit's
// app/barcode and barcode/config messages give it: InvalidProtocolBufferException.
package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

import java.io.IOException;

public class zzeo extends IOException {
    public zzeo(String message) {
        super(message);
    }

    public zzeo(String message, Throwable cause) {
        super(message, cause);
    }

    // truncatedMessage
    public static zzeo d() {
        return new zzeo("While parsing a protocol message, the input ended unexpectedly in the middle of a field.");
    }
}
