// Stand-in for the protobuf-lite runtime bundled in ML Kit's barcode model, under the shrunk name the first commit's
// app/barcode and barcode/config messages give it: IntArrayList (w: the empty unchangeable list).
package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

import java.util.Arrays;

public final class i0_2 extends K_2 implements m0_2 {
    public static final i0_2 w = new i0_2(new int[0], 0, false);

    private int[] values;
    private int size;

    private i0_2(int[] values, int size, boolean mutable) {
        super(mutable);
        this.values = values;
        this.size = size;
    }

    @Override
    public i0_2 e(int capacity) {
        if (capacity < size) {
            throw new IllegalArgumentException();
        }
        return new i0_2(Arrays.copyOf(values, capacity), size, true);
    }

    @Override
    public Object get(int index) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("Index:" + index + ", Size:" + size);
        }
        return values[index];
    }

    @Override
    public int size() {
        return size;
    }

    @Override
    public boolean add(Object value) {
        ensureMutable();
        if (size == values.length) {
            values = Arrays.copyOf(values, size * 3 / 2 + 1);
        }
        values[size++] = (Integer) value;
        modCount++;
        return true;
    }
}
