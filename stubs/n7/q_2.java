// Stand-in for Kotlin's collection helpers under a shrunk name (n7.q_2): D is first() of a list.
package n7;

import java.util.List;

public final class q_2 {
    private q_2() {
    }

    public static Object D(List<?> list) {
        return kotlin.collections.CollectionsKt.first(list);
    }
}
