// Stand-in for the Kotlin compiler's Comparator adapter under its shrunk name (r0.z_2): a Comparator made
// from a two-argument function; kind 1 takes the function's Int result as the comparison.
package r0;

import java.util.Comparator;

import kotlin.jvm.functions.Function2;

public final class z_2 implements Comparator<Object> {
    public final int kind;
    public final Function2<Object, Object, Object> function;

    @SuppressWarnings("unchecked")
    public z_2(int kind, Object function) {
        this.kind = kind;
        this.function = (Function2<Object, Object, Object>) function;
    }

    @Override
    public int compare(Object a, Object b) {
        return ((Number) function.invoke(a, b)).intValue();
    }
}
