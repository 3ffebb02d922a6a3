// Stand-in for Kotlin's CollectionsKt.removeAll(MutableList, predicate) under the name the e-mail suggestions use.
package app.collections;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class MutableCollectionUtils {
    public static <T> boolean removeAll(List<T> items, Function1<? super T, ?> predicate) {
        return items.removeIf(item -> Boolean.TRUE.equals(predicate.invoke(item)));
    }
}
