/*
 * Collects non-null objects in a growable array and builds an ImmutableArrayList over that same
 * array. The forceCopy flag set by build makes the next append copy the array first, so a list
 * already built never sees later writes.
 */
package app.encoding2;

import java.util.Arrays;

public final class ObjectArrayBuilder extends ArrayBuilderBase {
    public void append(Object... elements) {
        int length = elements.length;
        NullElementChecks.checkElementsNotNull(length, elements);
        // If size plus length overflows, required turns negative and the AssertionError below is
        // thrown.
        int required = this.size + length;
        Object[] current = this.contents;
        if (current.length < required) {
            int oldCapacity = current.length;
            if (required >= 0) {
                // grow by half plus one, or to the next power of two when that is not enough
                int newCapacity = oldCapacity + (oldCapacity >> 1) + 1;
                if (newCapacity < required) {
                    // Example: capacity 4 needing 10 gives 4 + 2 + 1 = 7, too small, so
                    // highestOneBit(9) << 1 gives 16.
                    newCapacity = Integer.highestOneBit(required - 1) << 1;
                }
                // Shifting past the int range gives a negative capacity, which is clamped to the
                // maximum.
                if (newCapacity < 0) {
                    newCapacity = Integer.MAX_VALUE;
                }
                this.contents = Arrays.copyOf(current, newCapacity);
                this.forceCopy = false;
            } else {
                throw new AssertionError("cannot store more than MAX_VALUE elements");
            }
        } else if (this.forceCopy) {
            // An array still shared with a built list is cloned before its first write.
            this.contents = (Object[]) current.clone();
            this.forceCopy = false;
        }
        System.arraycopy(elements, 0, this.contents, this.size, length);
        this.size += length;
    }

    public ImmutableArrayList build() {
        this.forceCopy = true;
        Object[] contents = this.contents;
        int size = this.size;
        ListWindowView emptyIterator = BaseImmutableList.EMPTY_ITERATOR;
        return size == 0 ? ImmutableArrayList.EMPTY : new ImmutableArrayList(size, contents);
    }

    public ObjectArrayBuilder(int initialCapacity) {
        super(initialCapacity);
    }
}
