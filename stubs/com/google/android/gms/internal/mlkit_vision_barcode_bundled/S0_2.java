// Stand-in for the protobuf RopeByteString bundled in ML Kit, under its shrunk name (S0_2): the concatenation of
// w and x, v bytes long; A holds the least length of a balanced rope by depth (Fibonacci), G reads it.
package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

import java.util.ArrayList;

public final class S0_2 extends S_2 {
    public static final int[] A;

    static {
        ArrayList<Integer> lengths = new ArrayList<>();
        int f1 = 1;
        int f2 = 1;
        while (f2 > 0) {
            lengths.add(f2);
            int next = f1 + f2;
            f1 = f2;
            f2 = next;
        }
        lengths.add(Integer.MAX_VALUE);
        int[] table = new int[lengths.size() + 1];
        table[0] = 1;
        for (int i = 0; i < lengths.size(); i++) {
            table[i + 1] = lengths.get(i);
        }
        A = table;
    }

    public final int v;
    public final S_2 w;
    public final S_2 x;
    private final int depth;

    public S0_2(S_2 left, S_2 right) {
        w = left;
        x = right;
        v = left.q() + right.q();
        depth = Math.max(left.treeDepth(), right.treeDepth()) + 1;
    }

    public static int G(int depth) {
        return depth >= A.length ? Integer.MAX_VALUE : A[depth];
    }

    @Override
    public int q() {
        return v;
    }

    @Override
    public boolean t() {
        return v >= G(depth);
    }

    @Override
    public int treeDepth() {
        return depth;
    }

    @Override
    public byte[] toByteArray() {
        byte[] left = w.toByteArray();
        byte[] right = x.toByteArray();
        byte[] all = java.util.Arrays.copyOf(left, left.length + right.length);
        System.arraycopy(right, 0, all, left.length, right.length);
        return all;
    }
}
