/*
 * Read-only window over another BaseImmutableList: it covers length elements from offset, shares
 * the backing array, and shifts every index by offset.
 */
package app.encoding2;

import bounds.IndexChecks;

public final class SubListView extends BaseImmutableList {
    public final BaseImmutableList backingList;
    public final transient int length;
    public final transient int offset;

    public SubListView(BaseImmutableList backingList, int offset, int length) {
        this.backingList = backingList;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final int internalArrayEnd() {
        // Example: backing start 0, offset 2, length 3 gives array slots 2 up to 5 exclusive.
        return this.backingList.internalArrayStart() + this.offset + this.length;
    }

    @Override
    public final Object get(int index) {
        // The index is checked against the window length, not the backing list, before it is
        // shifted.
        IndexChecks.checkElementIndex(index, this.length);
        return this.backingList.get(index + this.offset);
    }

    @Override
    public final int internalArrayStart() {
        return this.backingList.internalArrayStart() + this.offset;
    }

    @Override
    public final Object[] internalArray() {
        return this.backingList.internalArray();
    }

    @Override
    public final BaseImmutableList subList(int fromIndex, int toIndex) {
        // Nested windows are rebased onto the backing list instead of stacking views: offset 2
        // with subList(1, 3) becomes backing.subList(3, 5).
        IndexChecks.checkPositionIndexes(fromIndex, toIndex, this.length);
        BaseImmutableList backing = this.backingList;
        int offset = this.offset;
        return backing.subList(fromIndex + offset, toIndex + offset);
    }

    @Override
    public final int size() {
        return this.length;
    }
}
