// Stand-in for Glide's LazyBitmapDrawableResource under another name: a resource with the Resources
// it is drawn with.
package drawables;

import android.content.res.Resources;

import engine.Resource;

public class ResourceWrapper implements Resource {
    public final Resources resources;
    public final Resource wrapped;

    public ResourceWrapper(Resources resources, Resource wrapped) {
        this.resources = resources;
        this.wrapped = wrapped;
    }
}
