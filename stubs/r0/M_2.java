// Stand-in for Kotlin's comparator from a comparison function under its shrunk name (r0.M_2, made by kind).
package r0;

import java.util.Comparator;

import kotlin.jvm.functions.Function2;

public final class M_2 implements Comparator<Object> {
    private final Function2<Object, Object, Integer> comparison;

    public M_2(Function2<Object, Object, Integer> comparison, int kind) {
        this.comparison = comparison;
    }

    @Override
    public int compare(Object first, Object second) {
        return comparison.invoke(first, second);
    }
}
