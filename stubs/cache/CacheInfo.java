// Stand-in for a library cache entry under another name: its size and whether it is still valid.
package cache;

public class CacheInfo {
    public int size;
    public boolean valid;
}
