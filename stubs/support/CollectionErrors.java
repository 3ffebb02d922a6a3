// Stand-in for the Kotlin runtime's throwIndexOverflow under the name the barcode result dialog calls.
package support;

import kotlin.collections.CollectionsKt;

public final class CollectionErrors {
    public static void throwIndexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }
}
