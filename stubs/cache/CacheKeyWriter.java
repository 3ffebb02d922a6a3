// Stand-in for Glide's Option.CacheKeyUpdater under the name ServiceAdapter uses (cache.CacheKeyWriter).
package cache;

import java.security.MessageDigest;

public interface CacheKeyWriter {
    void updateDigest(byte[] keyBytes, Object value, MessageDigest messageDigest);
}
