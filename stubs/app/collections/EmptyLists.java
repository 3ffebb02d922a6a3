// Stand-in for Kotlin's EmptyList under another name (app.collections.EmptyLists): the shared empty list.
package app.collections;

import java.util.Collections;
import java.util.List;

public final class EmptyLists {
    public static final List EMPTY = Collections.emptyList();
}
