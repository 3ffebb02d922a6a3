// Stand-in for the protobuf-lite runtime bundled in ML Kit's barcode model, under the shrunk name the first commit's
// app/barcode and barcode/config messages give it: RawMessageInfo (the default instance, the info
// string and the field objects of a message).
package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

public final class Q0_2 {
    final h0_2 defaultInstance;
    final String info;
    final Object[] objects;

    public Q0_2(h0_2 defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;
    }
}
