// Stand-in for the protobuf-lite runtime bundled in ML Kit's barcode model, under the shrunk name the first commit's
// app/barcode and barcode/config messages give it: ProtobufArrayList (w: the empty unchangeable list).
package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

import java.util.ArrayList;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class P0_2 extends K_2 implements o0_2 {
    public static final P0_2 w = new P0_2(new ArrayList<>(0), false);

    private final ArrayList<Object> elements;

    private P0_2(ArrayList<Object> elements, boolean mutable) {
        super(mutable);
        this.elements = elements;
    }

    @Override
    public P0_2 e(int capacity) {
        if (capacity < elements.size()) {
            throw new IllegalArgumentException();
        }
        ArrayList<Object> copy = new ArrayList<>(capacity);
        copy.addAll(elements);
        return new P0_2(copy, true);
    }

    @Override
    public Object get(int index) {
        return elements.get(index);
    }

    @Override
    public int size() {
        return elements.size();
    }

    @Override
    public Object set(int index, Object element) {
        ensureMutable();
        return elements.set(index, element);
    }

    @Override
    public void add(int index, Object element) {
        ensureMutable();
        elements.add(index, element);
        modCount++;
    }

    @Override
    public Object remove(int index) {
        ensureMutable();
        modCount++;
        return elements.remove(index);
    }
}
