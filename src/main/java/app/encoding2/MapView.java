/*
 * Presents a CompactMap's entries or keys as a Set whose operations all go back to that map. Each
 * operation first asks delegateOrNull for a delegate Map: if there is one, the call is forwarded
 * to that map's entrySet or keySet; if not, it works directly on the map's own keys, values,
 * entries and table. Removing through the view therefore changes the backing map.
 */
package app.encoding2;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

// Entry view (kind 0) or key view (any other kind) over a CompactMap.
public final class MapView extends AbstractSet {
    public final CompactMap backing;
    public final int kind;

    public MapView(CompactMap backing, int kind) {
        super();
        this.kind = kind;
        this.backing = backing;
    }

    @Override
    public final void clear() {
        // Both kinds clear the whole backing map, because removing every entry and removing every
        // key are the same thing.
        int kind = this.kind;
        CompactMap backing = this.backing;
        switch (kind) {
            case 0:
                backing.clear();
                break;
            default:
                backing.clear();
                break;
        }
    }

    @Override
    public final boolean contains(Object o) {
        int kind = this.kind;
        CompactMap backing = this.backing;
        switch (kind) {
            case 0:
                Map map = backing.delegateOrNull();
                if (map != null) {
                    return map.entrySet().contains(o);
                }
                // Without a delegate, an entry matches only when its key is present and the value
                // stored at that index equals the entry's value according to EqualityUtils.equal.
                // An object that is not a Map.Entry is never contained.
                if (o instanceof Map.Entry) {
                    Map.Entry entry = (Map.Entry) o;
                    Object key = entry.getKey();
                    int index = backing.indexOf(key);
                    if (index != -1) {
                        Object[] values = backing.values;
                        values.getClass();
                        if (EqualityUtils.equal(values[index], entry.getValue())) {
                            return true;
                        }
                    }
                }
                return false;
            default:
                return backing.containsKey(o);
        }
    }

    @Override
    public final Iterator iterator() {
        int kind = this.kind;
        CompactMap backing = this.backing;
        switch (kind) {
            case 0:
                Map delegate = backing.delegateOrNull();
                // MapIterator receives pair index 1 for the entry view and 0 for the key view.
                return delegate != null ? delegate.entrySet().iterator() : new MapIterator(backing, 1);
            default:
                Map keyDelegate = backing.delegateOrNull();
                return keyDelegate != null ? keyDelegate.keySet().iterator() : new MapIterator(backing, 0);
        }
    }

    @Override
    public final boolean remove(Object o) {
        int kind = this.kind;
        CompactMap backing = this.backing;
        boolean z = true;
        switch (kind) {
            case 0:
                Map delegate = backing.delegateOrNull();
                if (delegate != null) {
                    z = delegate.entrySet().remove(o);
                    break;
                } else {
                    if (o instanceof Map.Entry) {
                        Map.Entry entry = (Map.Entry) o;
                        // An unallocated map holds no entries, so the removal returns false before
                        // any of the arrays are read.
                        if (backing.isUnallocated()) {
                            return false;
                        }
                        int mask = backing.mask();
                        Object key = entry.getKey();
                        Object value = entry.getValue();
                        Object table = backing.table;
                        table.getClass();
                        int[] entries = backing.entries;
                        entries.getClass();
                        Object[] keys = backing.keys;
                        keys.getClass();
                        Object[] values = backing.values;
                        values.getClass();
                        // The hash table lookup is given both the key and the value of the entry,
                        // and a result of -1 means nothing was found, so no entry is removed.
                        int removedIndex = NativeLibraries.findInHashTable(key, value, mask, table, entries, keys, values);
                        if (removedIndex != -1) {
                            // When an entry is found, moveLastEntry fills the freed index, the
                            // count drops by one and metadata is advanced by 32.
                            backing.moveLastEntry(removedIndex, mask);
                            backing.count--;
                            backing.metadata += 32;
                            break;
                        }
                    }
                    z = false;
                    break;
                }
            default:
                Map keyDelegate = backing.delegateOrNull();
                if (keyDelegate != null) {
                    z = keyDelegate.keySet().remove(o);
                    break;
                } else {
                    // A key removal returns false only when removeKey gives back the NOT_FOUND
                    // marker; any other result counts as a successful removal.
                    if (backing.removeKey(o) == CompactMap.NOT_FOUND) {
                        z = false;
                    }
                    break;
                }
        }
        return z;
    }

    @Override
    public final int size() {
        // Both kinds report the backing map's size, since each entry has exactly one key.
        int kind = this.kind;
        CompactMap backing = this.backing;
        switch (kind) {
            case 0:
                return backing.size();
            default:
                return backing.size();
        }
    }
}
