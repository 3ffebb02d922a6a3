// Stands for Kotlin's IntProgression under the name the EMS chart uses: first to last by step.
package ranges;

import java.util.Iterator;

public class IntStepProgression implements Iterable<Integer> {
    public final int first;
    public final int last;
    public final int step;

    public IntStepProgression(int first, int last, int step) {
        this.first = first;
        this.last = last;
        this.step = step;
    }

    public boolean isEmpty() {
        return step > 0 ? first > last : first < last;
    }

    @Override
    public Iterator<Integer> iterator() {
        return new IntStepIterator(first, last, step);
    }
}
