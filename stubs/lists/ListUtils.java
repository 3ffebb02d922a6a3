// Stand-in for Kotlin's CollectionsKt.last under another name (lists.ListUtils).
package lists;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ListUtils {
    private ListUtils() {
    }

    public static Object last(List list) {
        return CollectionsKt.last(list);
    }
}
