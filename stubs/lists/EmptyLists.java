// Stand-in for Kotlin's EmptyList under another name.
package lists;

import java.util.Collections;
import java.util.List;

public final class EmptyLists {
    public static final List EMPTY = Collections.emptyList();
}
