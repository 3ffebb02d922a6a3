// Stand-in for Kotlin's CollectionsKt.getLastIndex under another name (app.encoding2.ListIndices).
package app.encoding2;

import java.util.List;

public final class ListIndices {
    private ListIndices() {
    }

    public static int lastIndex(List list) {
        return list.size() - 1;
    }
}
