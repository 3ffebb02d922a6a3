// Stands for Kotlin's RangesKt.step under the name the EMS chart uses: the same first value, every step-th value up to the last.
package progressions;

import ranges.IntStepProgression;

public final class Progressions {
    private Progressions() {
    }

    public static IntStepProgression step(IntStepProgression progression, int step) {
        if (step <= 0) {
            throw new IllegalArgumentException("Step must be positive, was: " + step + ".");
        }
        int newStep = progression.step > 0 ? step : -step;
        int last = progression.last;
        if (!progression.isEmpty()) {
            int span = Math.abs(progression.last - progression.first);
            last = progression.first + (span - span % step) * Integer.signum(newStep);
        }
        return new IntStepProgression(progression.first, last, newStep);
    }
}
