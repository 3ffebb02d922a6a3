// Stand-in for Glide's ResourceLoader under another name (loaders.ResourceModelLoader): the real loader.
package loaders;

import android.content.res.Resources;

import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ResourceLoader;

public class ResourceModelLoader extends ResourceLoader implements DataLoader {
    public ResourceModelLoader(Resources resources, ModelLoader uriLoader) {
        super(resources, uriLoader);
    }
}
