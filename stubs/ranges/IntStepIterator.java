// Stands for Kotlin's IntProgressionIterator under the name the EMS chart uses (hasNext read as a field).
package ranges;

import collections.IntValueIterator;

/**
 * Past the end, nextInt returns a value instead of throwing NoSuchElementException as Kotlin's
 * does.
 */
public final class IntStepIterator extends IntValueIterator {
    public boolean hasNext;
    private final int last;
    private final int step;
    private int next;

    public IntStepIterator(int first, int last, int step) {
        this.last = last;
        this.step = step;
        this.hasNext = step > 0 ? first <= last : first >= last;
        this.next = first;
    }

    @Override
    public boolean hasNext() {
        return hasNext;
    }

    @Override
    public int nextInt() {
        int value = next;
        if (value == last || step > 0 && value + step > last || step < 0 && value + step < last) {
            hasNext = false;
        } else {
            next = value + step;
        }
        return value;
    }
}
