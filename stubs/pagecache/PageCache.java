// Stand-in for the PDF viewer library's CacheManager under the name TaskRunner uses (pagecache.PageCache):
// the thumbnails list and the cache of rendered page parts, which keeps the newest 120 and recycles the rest.
package pagecache;

import java.util.ArrayList;
import java.util.List;

import pages.RenderedPart;

public class PageCache {
    public static final int CACHE_SIZE = 120;
    public final List<RenderedPart> thumbnails = new ArrayList<>();
    public final List<RenderedPart> parts = new ArrayList<>();

    public void cachePart(RenderedPart part) {
        synchronized (parts) {
            if (parts.contains(part)) {
                part.bitmap.recycle();
                return;
            }
            while (parts.size() >= CACHE_SIZE) {
                parts.remove(0).bitmap.recycle();
            }
            parts.add(part);
        }
    }
}
