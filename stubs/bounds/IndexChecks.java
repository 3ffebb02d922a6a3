// Stand-in for Guava's Preconditions index checks under the name app/encoding2/SubListView uses: an index
// outside the list is refused with the message Guava gives.
package bounds;

public final class IndexChecks {
    private IndexChecks() {
    }

    public static int checkElementIndex(int index, int size) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index (" + index + ") must be less than size (" + size + ")");
        }
        return index;
    }

    public static void checkPositionIndexes(int start, int end, int size) {
        if (start < 0 || end < start || end > size) {
            throw new IndexOutOfBoundsException("start (" + start + "), end (" + end + ") out of range for size "
                    + size);
        }
    }
}
