// Stand-in for Guava's RegularImmutableList under the name app/encoding2/ObjectArrayBuilder builds: the first
// size elements of an array.
package app.encoding2;

public final class ImmutableArrayList extends BaseImmutableList {
    public static final ImmutableArrayList EMPTY = new ImmutableArrayList(0, new Object[0]);

    private final int size;
    private final Object[] contents;

    public ImmutableArrayList(int size, Object[] contents) {
        this.size = size;
        this.contents = contents;
    }

    @Override
    public Object get(int index) {
        bounds.IndexChecks.checkElementIndex(index, size);
        return contents[index];
    }

    @Override
    public int size() {
        return size;
    }

    @Override
    public Object[] internalArray() {
        return contents;
    }

    @Override
    public int internalArrayStart() {
        return 0;
    }

    @Override
    public int internalArrayEnd() {
        return size;
    }
}
