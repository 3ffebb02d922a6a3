// Stand-in for androidx.collection's ArraySet under the name app/sync/ContactsDao gives (compact.CompactSet; the
// real class is final): a set whose elements the real ArraySet holds.
package compact;

import androidx.collection.ArraySet;

import java.util.AbstractSet;
import java.util.Iterator;

public final class CompactSet<E> extends AbstractSet<E> {
    private final ArraySet<E> items = new ArraySet<>();

    @Override
    public Iterator<E> iterator() {
        return items.iterator();
    }

    @Override
    public int size() {
        return items.size();
    }
}
