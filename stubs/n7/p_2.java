// Stand-in for Kotlin's CollectionsKt.removeAll(list, predicate) under its shrunk name (n7.p_2.x).
package n7;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class p_2 {
    @SuppressWarnings("unchecked")
    public static boolean x(List list, Function1 predicate) {
        return CollectionsKt.removeAll(list, predicate);
    }
}
