// Stand-in for Kotlin's collection helpers under a shrunk name (n7.q_2): D is first() of a list, A is toList() of a collection.
package n7;

import java.util.List;

public final class q_2 {
    private q_2() {
    }

    public static Object D(List<?> list) {
        return kotlin.collections.CollectionsKt.first(list);
    }

    public static <T> List<T> A(Iterable<? extends T> items) {
        return kotlin.collections.CollectionsKt.toList(items);
    }
}
