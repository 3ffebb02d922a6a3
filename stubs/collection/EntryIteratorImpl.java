// Stand-in for androidx.collection's ArraySet element iterator under another name: walks the set's
// elements through the set's own iterator.
package collection;

import java.util.Collection;
import java.util.Iterator;

public final class EntryIteratorImpl implements EntryIterator {
    private final Iterator<?> elements;

    public EntryIteratorImpl(Collection<?> set) {
        elements = set.iterator();
    }

    @Override
    public boolean hasNext() {
        return elements.hasNext();
    }

    @Override
    public Object next() {
        return elements.next();
    }
}
