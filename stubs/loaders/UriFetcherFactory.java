// Stand-in for Glide's UriLoader.LocalUriFetcherFactory under another name (loaders.UriFetcherFactory); the real
// factory's build hands on to it.
package loaders;

import android.net.Uri;

import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.data.e_2;
import com.bumptech.glide.load.model.UriLoader;

public interface UriFetcherFactory extends UriLoader.LocalUriFetcherFactory {
    e_2 createFetcher(Uri uri);

    @Override
    default DataFetcher build(Uri uri) {
        return createFetcher(uri);
    }
}
