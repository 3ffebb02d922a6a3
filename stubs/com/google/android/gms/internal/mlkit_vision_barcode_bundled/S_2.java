// Stand-in for the protobuf ByteString bundled in ML Kit, under its shrunk name (S_2): q() is its size, t()
// whether it is a balanced tree, and treeDepth() its depth (a flat string is 0).
package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

public abstract class S_2 {
    public abstract int q();

    public abstract boolean t();

    public int treeDepth() {
        return 0;
    }
}
