/*
 * Iterator over a BaseImmutableList that starts at a given position and fetches each element by
 * index through the list's get.
 */
package app.encoding2;

public final class ListWindowView extends IndexedListIterator {
    public final BaseImmutableList list;

    public ListWindowView(BaseImmutableList list, int position) {
        super(list.size(), position);
        this.list = list;
    }

    @Override
    public final Object elementAt(int index) {
        return this.list.get(index);
    }
}
