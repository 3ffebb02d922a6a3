// Stand-in for ML Kit's cache of created instances under the name TaskRunner uses (mlkitcache.InstanceCache).
package mlkitcache;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class InstanceCache {
    public static final Map<Object, Object> entries = new ConcurrentHashMap<>();

    private InstanceCache() {
    }
}
