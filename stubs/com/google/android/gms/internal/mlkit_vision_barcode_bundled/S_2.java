// Stand-in for the protobuf-lite ByteString bundled in ML Kit, under its shrunk name (S_2), as the first commit's
// app/barcode and barcode/config messages and ResourceHandler's rope builder give it: u is the empty one, q() its
// size, t() whether it is a balanced tree and treeDepth() its depth (a flat string is 0; S0_2 is the rope).
package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

import java.util.Arrays;

public class S_2 {
    public static final S_2 u = new S_2(new byte[0]);

    private final byte[] bytes;

    public S_2(byte[] bytes) {
        this.bytes = bytes.clone();
    }

    protected S_2() {
        this.bytes = new byte[0];
    }

    public byte[] toByteArray() {
        return bytes.clone();
    }

    public int q() {
        return bytes.length;
    }

    public boolean t() {
        return true;
    }

    public int treeDepth() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof S_2 && Arrays.equals(toByteArray(), ((S_2) other).toByteArray());
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(toByteArray());
    }
}
