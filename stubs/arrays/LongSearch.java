// Stand-in for AndroidX collection's ContainerHelpers.binarySearch under another name (arrays.LongSearch): the
// index of value in the first size keys, or -(insertion point) - 1.
package arrays;

public final class LongSearch {
    private LongSearch() {
    }

    public static int binarySearch(long[] keys, int size, long value) {
        int lo = 0;
        int hi = size - 1;
        while (lo <= hi) {
            int mid = (lo + hi) >>> 1;
            long midVal = keys[mid];
            if (midVal < value) {
                lo = mid + 1;
            } else if (midVal > value) {
                hi = mid - 1;
            } else {
                return mid;
            }
        }
        return ~lo;
    }
}
