// Stand-in for Guava's CompactHashMap.Itr under the name app/encoding2/MapIterator extends
// (app.encoding2.AbstractMapIterator): walks a CompactMap's entries in array order, failing fast on a change
// made behind it; MapIterator's index picks what it hands out (0 the key, 1 the entry).
package app.encoding2;

import java.util.AbstractMap;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.NoSuchElementException;

public class AbstractMapIterator implements Iterator {
    private final CompactMap map;
    private int expectedMetadata;
    private int currentIndex;
    private int indexToRemove = -1;

    public AbstractMapIterator(CompactMap map) {
        this.map = map;
        this.expectedMetadata = map.metadata;
        this.currentIndex = map.isEmpty() ? -1 : 0;
    }

    @Override
    public boolean hasNext() {
        return currentIndex >= 0;
    }

    @Override
    public Object next() {
        checkForChange();
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        indexToRemove = currentIndex;
        Object key = map.keys[currentIndex];
        Object result = ((MapIterator) this).index == 0 ? key
                : new AbstractMap.SimpleImmutableEntry(key, map.values[currentIndex]);
        currentIndex = currentIndex + 1 < map.count ? currentIndex + 1 : -1;
        return result;
    }

    @Override
    public void remove() {
        checkForChange();
        if (indexToRemove < 0) {
            throw new IllegalStateException("no calls to next() since the last call to remove()");
        }
        map.removeKey(map.keys[indexToRemove]);
        expectedMetadata = map.metadata;
        // The last entry moved into the removed slot, so the walk goes on from that slot.
        currentIndex = indexToRemove < map.count ? indexToRemove : -1;
        indexToRemove = -1;
    }

    private void checkForChange() {
        if (map.metadata != expectedMetadata) {
            throw new ConcurrentModificationException();
        }
    }
}
