// Stand-in for the protobuf-lite runtime bundled in ML Kit's barcode model, under the shrunk name the first commit's
// app/barcode and barcode/config messages give it: GeneratedMessageLite.Builder (a mutable instance
// beside the default one).
package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

public class d0_2 {
    protected final h0_2 defaultInstance;
    protected h0_2 instance;

    public d0_2(h0_2 defaultInstance) {
        this.defaultInstance = defaultInstance;
        this.instance = (h0_2) defaultInstance.o(null, 4);
    }
}
