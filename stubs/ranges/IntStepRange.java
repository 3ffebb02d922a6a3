// Stands for Kotlin's IntRange under the name the EMS chart uses.
package ranges;

public final class IntStepRange extends IntStepProgression {
    public IntStepRange(int first, int last, int step) {
        super(first, last, step);
    }
}
