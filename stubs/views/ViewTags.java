// Stand-in for AndroidX core's ViewCompat tag map (views.ViewTags.tags) that ParcelHelper.isRtl touches.
package views;

import java.util.WeakHashMap;

public final class ViewTags {
    public static final WeakHashMap<Object, Object> tags = new WeakHashMap<>();

    private ViewTags() {
    }
}
