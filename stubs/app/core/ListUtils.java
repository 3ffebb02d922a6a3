// Stand-in for Kotlin's CollectionsKt under another name (app.core.ListUtils): hands on to it.
package app.core;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ListUtils {
    public static List take(List list, int count) {
        return CollectionsKt.take(list, count);
    }
}
