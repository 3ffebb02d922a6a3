/*
 * List view over one keyed delegate list belonging to a Migrations owner, built on
 * BackedCollection. Read calls first run refreshIfEmpty, then forward to the delegate. Calls that
 * change the size also adjust owner.totalSize by the number of elements added or removed, so the
 * owner's count stays in step with all its views. Going from empty to non-empty triggers addToMap,
 * and each removal is followed by removeIfEmpty. Sublists become new views sharing the owner, key
 * and top-level ancestor.
 */
package app.encoding2;

import java.util.Collection;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public class ParentLinkedList extends BackedCollection implements List {
    /**
     * The owner whose totalSize every size-changing call updates.
     */
    public final Migrations owner;
    
    public ParentLinkedList(final Migrations owner, final Object key, final List list, final BackedCollection ancestor) {
        super(owner, key, list, ancestor);
        this.owner = owner;
    }
    
    @Override
    public final void add(final int index, final Object element) {
        this.refreshIfEmpty();
        // Emptiness is sampled before the insert; afterwards it could no longer tell whether this
        // add made the view non-empty.
        final boolean empty = this.delegate.isEmpty();
        ((List)this.delegate).add(index, element);
        ++this.owner.totalSize;
        if (empty) {
            this.addToMap();
        }
    }
    
    @Override
    public final boolean addAll(int index, final Collection collection) {
        // An empty collection returns false without touching the delegate or the count.
        if (!collection.isEmpty()) {
            final int size = this.size();
            final boolean addAll = ((List)this.delegate).addAll(index, collection);
            if (addAll) {
                // The delta comes from sizes: adding 2 elements to a view of 3 gives 5 - 3 = 2
                // added to totalSize.
                index = this.delegate.size() - size;
                final Migrations owner = this.owner;
                owner.totalSize = index + owner.totalSize;
                // Only a view that was empty before the call goes through addToMap.
                if (size == 0) {
                    this.addToMap();
                    return true;
                }
            }
            return addAll;
        }
        return false;
    }
    
    @Override
    public final Object get(final int index) {
        this.refreshIfEmpty();
        return ((List)this.delegate).get(index);
    }
    
    @Override
    public final int indexOf(final Object element) {
        this.refreshIfEmpty();
        return ((List)this.delegate).indexOf(element);
    }
    
    @Override
    public final int lastIndexOf(final Object element) {
        this.refreshIfEmpty();
        return ((List)this.delegate).lastIndexOf(element);
    }
    
    @Override
    public final ListIterator listIterator() {
        this.refreshIfEmpty();
        return new BackedListIterator(this);
    }
    
    @Override
    public final Object remove(final int index) {
        this.refreshIfEmpty();
        final Object remove = ((List)this.delegate).remove(index);
        final Migrations owner = this.owner;
        --owner.totalSize;
        this.removeIfEmpty();
        return remove;
    }
    
    @Override
    public final Object set(final int index, final Object element) {
        this.refreshIfEmpty();
        // Replacing keeps the size, so totalSize is untouched.
        return ((List)this.delegate).set(index, element);
    }
    
    @Override
    public final List subList(final int fromIndex, final int toIndex) {
        this.refreshIfEmpty();
        final List list = ((List)this.delegate).subList(fromIndex, toIndex);
        BackedCollection ancestor;
        // A view with no ancestor is the root, so nested sublists all point to the top-level view.
        if ((ancestor = this.ancestor) == null) {
            ancestor = this;
        }
        final Migrations owner = this.owner;
        final Object key = this.key;
        // RandomAccess delegates get the RandomAccess view type, so the marker survives.
        if (list instanceof RandomAccess) {
            return new RandomAccessParentList(owner, key, list, ancestor);
        }
        return new ParentLinkedList(owner, key, list, ancestor);
    }
    
    @Override
    public final ListIterator listIterator(final int index) {
        this.refreshIfEmpty();
        return new BackedListIterator(this, index);
    }
}
