// Stands for Kotlin's ClosedFloatingPointRange<Float> under the name the EMS chart uses, with its ends as fields.
package ranges;

import kotlin.ranges.ClosedFloatingPointRange;

public final class FloatBounds {
    public final float start;
    public final float end;

    public FloatBounds(ClosedFloatingPointRange<Float> range) {
        this.start = range.getStart();
        this.end = range.getEndInclusive();
    }
}
