// Stand-in for Kotlin's CollectionsKt.listOf under the name ServiceAdapter uses (lists.Lists).
package lists;

import java.util.Collections;
import java.util.List;

public final class Lists {
    public static List listOf(Object element) {
        return Collections.singletonList(element);
    }
}
