// Stand-in for Guava's AbstractMapBasedMultimap.WrappedCollection under the name app/encoding2/ParentLinkedList
// extends: a live view of one key's values. It takes up the key's collection again once a new one is stored
// (refreshIfEmpty), puts itself into the map on its first value (addToMap), leaves it on its last
// (removeIfEmpty), and keeps the owner's total in step; a view of a part (sub-list) defers to its ancestor.
package app.encoding2;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.ConcurrentModificationException;
import java.util.Iterator;

@SuppressWarnings({"rawtypes", "unchecked"})
public class BackedCollection extends AbstractCollection {
    public final Migrations multimap;
    public final Object key;
    public Collection delegate;
    public final BackedCollection ancestor;
    private final Collection ancestorDelegate;

    public BackedCollection(Migrations multimap, Object key, Collection delegate, BackedCollection ancestor) {
        this.multimap = multimap;
        this.key = key;
        this.delegate = delegate;
        this.ancestor = ancestor;
        this.ancestorDelegate = ancestor == null ? null : ancestor.delegate;
    }

    public final void refreshIfEmpty() {
        if (ancestor != null) {
            ancestor.refreshIfEmpty();
            if (ancestor.delegate != ancestorDelegate) {
                throw new ConcurrentModificationException();
            }
        } else if (delegate.isEmpty()) {
            Collection stored = multimap.map.get(key);
            if (stored != null) {
                delegate = stored;
            }
        }
    }

    public final void removeIfEmpty() {
        if (ancestor != null) {
            ancestor.removeIfEmpty();
        } else if (delegate.isEmpty()) {
            multimap.map.remove(key);
        }
    }

    public final void addToMap() {
        if (ancestor != null) {
            ancestor.addToMap();
        } else {
            multimap.map.put(key, delegate);
        }
    }

    @Override
    public int size() {
        refreshIfEmpty();
        return delegate.size();
    }

    @Override
    public boolean add(Object value) {
        refreshIfEmpty();
        boolean wasEmpty = delegate.isEmpty();
        boolean changed = delegate.add(value);
        if (changed) {
            multimap.totalSize++;
            if (wasEmpty) {
                addToMap();
            }
        }
        return changed;
    }

    @Override
    public Iterator iterator() {
        refreshIfEmpty();
        final Iterator iterator = delegate.iterator();
        return new Iterator() {
            @Override
            public boolean hasNext() {
                return iterator.hasNext();
            }

            @Override
            public Object next() {
                return iterator.next();
            }

            @Override
            public void remove() {
                iterator.remove();
                multimap.totalSize--;
                removeIfEmpty();
            }
        };
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        refreshIfEmpty();
        return delegate.equals(other);
    }

    @Override
    public int hashCode() {
        refreshIfEmpty();
        return delegate.hashCode();
    }
}
