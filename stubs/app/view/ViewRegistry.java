// Stand-in for AndroidX core's ViewCompat view map under the name app/encoding2/NativeLibraries reads
// (app.view.ViewRegistry.viewMap): the same map as views.ViewTags.
package app.view;

import java.util.WeakHashMap;

import views.ViewTags;

public final class ViewRegistry {
    public static final WeakHashMap<Object, Object> viewMap = ViewTags.tags;

    private ViewRegistry() {
    }
}
