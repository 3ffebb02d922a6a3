// Stand-in for Kotlin's CollectionsKt.toMutableList under the name EmailSuggestionsAdapter uses.
package app.collections;

import java.util.ArrayList;
import java.util.Collection;

public final class ListUtils {
    public static <T> ArrayList<T> toMutableList(Collection<T> items) {
        return new ArrayList<>(items);
    }
}
