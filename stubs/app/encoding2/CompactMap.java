// Stand-in for Guava's CompactHashMap (its internals are package-private) under the name app/encoding2/MapView
// and MapIterator use (app.encoding2.CompactMap): a hash map kept in flat arrays (keys, values, and entries
// holding each entry's hash prefix and 1-based next link), its bucket table made, read, written and unlinked by
// the CompactHashing copy in NativeLibraries. metadata holds log2 of the table size in its low 5 bits and the
// modification count above them. This map never hands over to a delegate map.
package app.encoding2;

import java.util.AbstractMap;
import java.util.Arrays;
import java.util.Map;
import java.util.Set;

public final class CompactMap extends AbstractMap {
    public static final Object NOT_FOUND = new Object();

    public Object table;
    public int[] entries;
    public Object[] keys;
    public Object[] values;
    public int metadata;
    public int count;

    public boolean isUnallocated() {
        return table == null;
    }

    public Map delegateOrNull() {
        return null;
    }

    public int mask() {
        return (1 << (metadata & 31)) - 1;
    }

    public int indexOf(Object key) {
        if (isUnallocated()) {
            return -1;
        }
        int hash = UsbStatusScreen.hashOf(key);
        int mask = mask();
        int next = NativeLibraries.readHashEntry(hash & mask, table);
        while (next != 0) {
            int index = next - 1;
            int entry = entries[index];
            if ((entry & ~mask) == (hash & ~mask) && EqualityUtils.equal(key, keys[index])) {
                return index;
            }
            next = entry & mask;
        }
        return -1;
    }

    @Override
    public boolean containsKey(Object key) {
        return indexOf(key) != -1;
    }

    @Override
    public Object get(Object key) {
        int index = indexOf(key);
        return index == -1 ? null : values[index];
    }

    @Override
    public Object put(Object key, Object value) {
        int index = indexOf(key);
        if (index != -1) {
            Object old = values[index];
            values[index] = value;
            return old;
        }
        if (isUnallocated() || count == entries.length) {
            int capacity = isUnallocated() ? 4 : count * 2;
            entries = entries == null ? new int[capacity] : Arrays.copyOf(entries, capacity);
            keys = keys == null ? new Object[capacity] : Arrays.copyOf(keys, capacity);
            values = values == null ? new Object[capacity] : Arrays.copyOf(values, capacity);
            // The table has twice the slots of the arrays, so every 1-based link fits under the mask.
            rehash(capacity * 2);
        }
        link(count, key);
        keys[count] = key;
        values[count] = value;
        count++;
        metadata += 32;
        return null;
    }

    private void rehash(int tableSize) {
        table = NativeLibraries.createHashTable(tableSize);
        metadata = (metadata & ~31) | Integer.numberOfTrailingZeros(tableSize);
        for (int index = 0; index < count; index++) {
            link(index, keys[index]);
        }
    }

    // Puts the entry at the head of its bucket's chain.
    private void link(int index, Object key) {
        int hash = UsbStatusScreen.hashOf(key);
        int mask = mask();
        entries[index] = (hash & ~mask) | NativeLibraries.readHashEntry(hash & mask, table);
        NativeLibraries.writeHashEntry(hash & mask, index + 1, table);
    }

    @Override
    public Object remove(Object key) {
        Object old = removeKey(key);
        return old == NOT_FOUND ? null : old;
    }

    public Object removeKey(Object key) {
        if (isUnallocated()) {
            return NOT_FOUND;
        }
        int mask = mask();
        int index = NativeLibraries.findInHashTable(key, null, mask, table, entries, keys, null);
        if (index == -1) {
            return NOT_FOUND;
        }
        Object old = values[index];
        moveLastEntry(index, mask);
        count--;
        metadata += 32;
        return old;
    }

    // Fills the freed slot dstIndex with the last entry (count - 1) and points the link to it there.
    public void moveLastEntry(int dstIndex, int mask) {
        int srcIndex = count - 1;
        if (dstIndex < srcIndex) {
            Object key = keys[srcIndex];
            keys[dstIndex] = key;
            values[dstIndex] = values[srcIndex];
            entries[dstIndex] = entries[srcIndex];
            keys[srcIndex] = null;
            values[srcIndex] = null;
            entries[srcIndex] = 0;
            int bucket = UsbStatusScreen.hashOf(key) & mask;
            int next = NativeLibraries.readHashEntry(bucket, table);
            if (next == srcIndex + 1) {
                NativeLibraries.writeHashEntry(bucket, dstIndex + 1, table);
            } else {
                int index;
                do {
                    index = next - 1;
                    next = entries[index] & mask;
                } while (next != srcIndex + 1);
                entries[index] = (entries[index] & ~mask) | ((dstIndex + 1) & mask);
            }
        } else {
            keys[dstIndex] = null;
            values[dstIndex] = null;
            entries[dstIndex] = 0;
        }
    }

    @Override
    public void clear() {
        if (isUnallocated()) {
            return;
        }
        metadata += 32;
        Arrays.fill(keys, 0, count, null);
        Arrays.fill(values, 0, count, null);
        Arrays.fill(entries, 0, count, 0);
        table = NativeLibraries.createHashTable(mask() + 1);
        count = 0;
    }

    @Override
    public int size() {
        return count;
    }

    @Override
    public Set entrySet() {
        return new MapView(this, 0);
    }

    @Override
    public Set keySet() {
        return new MapView(this, 1);
    }
}
