// Stand-in for Kotlin's listOf(vararg) under the name app/encoding2/ApiUtils calls (app.encoding2.CollectionUtils):
// hands on to the real one.
package app.encoding2;

import java.util.List;

import kotlin.collections.ArraysKt;

public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static List listOf(Object[] elements) {
        return ArraysKt.asList(elements);
    }
}
