// Stand-in for the protobuf-lite runtime bundled in ML Kit's barcode model, under the shrunk name the first commit's
// app/barcode messages give it: the barcode's details message (q: its default instance), with no fields read.
package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

public final class H_2 extends FieldlessMessage {
    private static final H_2 DEFAULT_INSTANCE = register(H_2.class, new H_2());

    public static H_2 q() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected h0_2 newInstance() {
        return new H_2();
    }

    @Override
    protected d0_2 newBuilder() {
        return new d0_2(DEFAULT_INSTANCE);
    }
}
