// Stand-in for Guava's ImmutableCollection.ArrayBasedBuilder under the name app/encoding2/ObjectArrayBuilder
// extends: the growing array, how much of it is used, and whether a built list still shares it.
package app.encoding2;

public abstract class ArrayBuilderBase {
    public Object[] contents;
    public int size;
    public boolean forceCopy;

    public ArrayBuilderBase(int initialCapacity) {
        if (initialCapacity < 0) {
            throw new IllegalArgumentException("initialCapacity cannot be negative but was: " + initialCapacity);
        }
        this.contents = new Object[initialCapacity];
        this.size = 0;
    }
}
