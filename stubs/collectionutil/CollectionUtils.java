// Stand-in for the Kotlin runtime's collectionSizeOrDefault under the name the barcode result dialog calls.
package collectionutil;

import kotlin.collections.CollectionsKt;

public final class CollectionUtils {
    public static int sizeOrDefault(Iterable items) {
        return CollectionsKt.collectionSizeOrDefault(items, 10);
    }
}
