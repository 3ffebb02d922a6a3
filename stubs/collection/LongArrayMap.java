// Stand-in for AndroidX's LongSparseArray under another name (collection.LongArrayMap): sorted long keys, removed
// entries marked DELETED and compacted on the next put.
package collection;

import java.util.Arrays;

import arrays.LongSearch;

/**
 * No remove here, so only outside code sets garbage or DELETED, unlike AndroidX's LongSparseArray.
 */
public class LongArrayMap {
    public long[] keys;
    public Object[] values;
    public int size;
    public boolean garbage;

    public LongArrayMap(int capacity) {
        keys = new long[Math.max(capacity, 1)];
        values = new Object[Math.max(capacity, 1)];
    }

    /** The default capacity (10); the argument is the Kotlin default-argument marker. */
    public LongArrayMap(Object marker) {
        this(10);
    }

    public Object get(long key) {
        int i = LongSearch.binarySearch(keys, size, key);
        return i < 0 || values[i] == Sentinels.DELETED ? null : values[i];
    }

    public void put(long key, Object value) {
        int i = LongSearch.binarySearch(keys, size, key);
        if (i >= 0) {
            values[i] = value;
            return;
        }
        i = ~i;
        if (i < size && values[i] == Sentinels.DELETED) {
            keys[i] = key;
            values[i] = value;
            return;
        }
        if (garbage && size >= keys.length) {
            gc();
            i = ~LongSearch.binarySearch(keys, size, key);
        }
        if (size >= keys.length) {
            // Doubles, where AndroidX grows to its ideal size for size + 1.
            keys = Arrays.copyOf(keys, size * 2);
            values = Arrays.copyOf(values, size * 2);
        }
        System.arraycopy(keys, i, keys, i + 1, size - i);
        System.arraycopy(values, i, values, i + 1, size - i);
        keys[i] = key;
        values[i] = value;
        size++;
    }

    private void gc() {
        int o = 0;
        for (int i = 0; i < size; i++) {
            if (values[i] != Sentinels.DELETED) {
                keys[o] = keys[i];
                values[o] = values[i];
                o++;
            }
        }
        Arrays.fill(values, o, size, null);
        garbage = false;
        size = o;
    }
}
