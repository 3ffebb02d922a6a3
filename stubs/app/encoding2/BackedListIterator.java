// Stand-in for Guava's AbstractMapBasedMultimap.WrappedList.WrappedListIterator under the name
// app/encoding2/ParentLinkedList hands out: the list's own iterator, keeping the owner's total and map in step.
package app.encoding2;

import java.util.List;
import java.util.ListIterator;

/**
 * Hands each call to the key list's own iterator without first checking, as Guava does, that the
 * backing list was not replaced, so no ConcurrentModificationException arises here.
 */
public final class BackedListIterator implements ListIterator<Object> {
    private final ParentLinkedList list;
    private final ListIterator<Object> iterator;

    public BackedListIterator(ParentLinkedList list) {
        this(list, 0);
    }

    @SuppressWarnings("unchecked")
    public BackedListIterator(ParentLinkedList list, int index) {
        this.list = list;
        this.iterator = ((List<Object>) list.delegate).listIterator(index);
    }

    @Override
    public boolean hasNext() {
        return iterator.hasNext();
    }

    @Override
    public Object next() {
        return iterator.next();
    }

    @Override
    public boolean hasPrevious() {
        return iterator.hasPrevious();
    }

    @Override
    public Object previous() {
        return iterator.previous();
    }

    @Override
    public int nextIndex() {
        return iterator.nextIndex();
    }

    @Override
    public int previousIndex() {
        return iterator.previousIndex();
    }

    @Override
    public void remove() {
        iterator.remove();
        list.owner.totalSize--;
        list.removeIfEmpty();
    }

    @Override
    public void set(Object value) {
        iterator.set(value);
    }

    @Override
    public void add(Object value) {
        boolean wasEmpty = list.isEmpty();
        iterator.add(value);
        list.owner.totalSize++;
        if (wasEmpty) {
            list.addToMap();
        }
    }
}
