// Stand-in for Kotlin's EmptyList under another name (app.core.EmptyLists): the shared empty list.
package app.core;

import java.util.Collections;
import java.util.List;

public final class EmptyLists {
    public static final List INSTANCE = Collections.emptyList();
}
