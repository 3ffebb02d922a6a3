// Stand-in for Guava's AbstractIndexedListIterator under the name app/encoding2/ListWindowView extends: a
// read-only list iterator over positions 0 to size, each element given by elementAt.
package app.encoding2;

import java.util.ListIterator;
import java.util.NoSuchElementException;

public abstract class IndexedListIterator implements ListIterator<Object> {
    private final int size;
    private int position;

    public IndexedListIterator(int size, int position) {
        bounds.IndexChecks.checkPositionIndexes(position, position, size);
        this.size = size;
        this.position = position;
    }

    public abstract Object elementAt(int index);

    @Override
    public final boolean hasNext() {
        return position < size;
    }

    @Override
    public final Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return elementAt(position++);
    }

    @Override
    public final int nextIndex() {
        return position;
    }

    @Override
    public final boolean hasPrevious() {
        return position > 0;
    }

    @Override
    public final Object previous() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        return elementAt(--position);
    }

    @Override
    public final int previousIndex() {
        return position - 1;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void set(Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void add(Object element) {
        throw new UnsupportedOperationException();
    }
}
