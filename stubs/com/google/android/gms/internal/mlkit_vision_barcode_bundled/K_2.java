// Stand-in for the protobuf-lite runtime bundled in ML Kit's barcode model, under the shrunk name the first commit's
// app/barcode and barcode/config messages give it: AbstractProtobufList (t: whether the list may be
// changed).
package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

import java.util.AbstractList;

@SuppressWarnings("rawtypes")
public abstract class K_2 extends AbstractList {
    public boolean t;

    protected K_2(boolean mutable) {
        t = mutable;
    }

    protected final void ensureMutable() {
        if (!t) {
            throw new UnsupportedOperationException();
        }
    }
}
