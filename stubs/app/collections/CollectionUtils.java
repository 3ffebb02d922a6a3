// Stand-in for Kotlin's CollectionsKt.collectionSizeOrDefault under the name EmailSuggestionsAdapter uses.
package app.collections;

import java.util.Collection;

public final class CollectionUtils {
    public static int sizeOrDefault(Iterable<?> items) {
        return items instanceof Collection ? ((Collection<?>) items).size() : 10;
    }
}
