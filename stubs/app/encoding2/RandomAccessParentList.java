// Stand-in for Guava's AbstractMapBasedMultimap.RandomAccessWrappedList under the name
// app/encoding2/ParentLinkedList makes for a sub-list of a random-access list.
package app.encoding2;

import java.util.List;
import java.util.RandomAccess;

public final class RandomAccessParentList extends ParentLinkedList implements RandomAccess {
    public RandomAccessParentList(Migrations owner, Object key, List list, BackedCollection ancestor) {
        super(owner, key, list, ancestor);
    }
}
