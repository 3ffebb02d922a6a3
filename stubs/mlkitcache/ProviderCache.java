// Stand-in for ML Kit's cache of component providers under the name TaskRunner uses (mlkitcache.ProviderCache).
package mlkitcache;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class ProviderCache {
    public static final Map<Object, Object> entries = new ConcurrentHashMap<>();

    private ProviderCache() {
    }
}
