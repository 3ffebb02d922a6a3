// Stand-in for the protobuf-lite runtime bundled in ML Kit's barcode model, under the shrunk name the first commit's
// app/barcode and barcode/config messages give it: ArrayDecoders.Registers (the extension registry a
// parse reads with).
package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

public final class M_2 {
    public final W_2 extensionRegistry;

    public M_2(W_2 extensionRegistry) {
        this.extensionRegistry = extensionRegistry;
    }
}
