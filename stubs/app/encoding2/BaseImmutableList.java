// Stand-in for Guava's ImmutableList under the name the app/encoding2 list copies use: a read-only list over
// a slice of an object array; subList gives a window (SubListView) onto the same array.
package app.encoding2;

import java.util.AbstractList;

public abstract class BaseImmutableList extends AbstractList<Object> {
    public static final ListWindowView EMPTY_ITERATOR = new ListWindowView(ImmutableArrayList.EMPTY, 0);

    public abstract Object[] internalArray();

    public abstract int internalArrayStart();

    public abstract int internalArrayEnd();

    @Override
    public BaseImmutableList subList(int fromIndex, int toIndex) {
        bounds.IndexChecks.checkPositionIndexes(fromIndex, toIndex, size());
        int length = toIndex - fromIndex;
        return length == size() ? this
                : length == 0 ? ImmutableArrayList.EMPTY : new SubListView(this, fromIndex, length);
    }
}
