// Stand-in for the protobuf-lite runtime bundled in ML Kit's barcode model, under the shrunk name the first commit's
// app/barcode and barcode/config messages give it: FloatArrayList (u: the values, v: how many are set,
// w: the empty unchangeable list, p: add a value).
package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

import java.util.Arrays;

public final class b0_2 extends K_2 implements l0_2 {
    public static final b0_2 w = new b0_2(new float[0], 0, false);

    public float[] u;
    public int v;

    public b0_2(float[] values, int size, boolean mutable) {
        super(mutable);
        u = values;
        v = size;
    }

    public void p(float value) {
        ensureMutable();
        if (v == u.length) {
            u = Arrays.copyOf(u, v * 3 / 2 + 1);
        }
        u[v++] = value;
        modCount++;
    }

    @Override
    public b0_2 e(int capacity) {
        if (capacity < v) {
            throw new IllegalArgumentException();
        }
        return new b0_2(Arrays.copyOf(u, capacity), v, true);
    }

    @Override
    public Object get(int index) {
        if (index < 0 || index >= v) {
            throw new IndexOutOfBoundsException("Index:" + index + ", Size:" + v);
        }
        return u[index];
    }

    @Override
    public int size() {
        return v;
    }

    @Override
    public boolean add(Object value) {
        p((Float) value);
        return true;
    }
}
