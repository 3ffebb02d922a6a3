/*
 * Holds one shared map whose keys are weakly held and whose access is synchronized.
 */
package app.compat.view;

import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

public abstract class WeakCacheHolder {
    public static final Map weakViewMap = Collections.synchronizedMap(new WeakHashMap<>());
}
