// Stand-in for Glide's UriLoader under another name (loaders.ContentUriLoader): the real loader.
package loaders;

import com.bumptech.glide.load.model.UriLoader;

public class ContentUriLoader extends UriLoader implements DataLoader {
    public ContentUriLoader(UriFetcherFactory factory) {
        super(factory);
    }
}
