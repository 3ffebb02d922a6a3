// Stand-in for Glide's AssetUriLoader.AssetFetcherFactory under another name.
package fetchers;

import android.content.res.AssetManager;

public interface Fetcher {
    com.bumptech.glide.load.data.k_2 createAssetFetcher(AssetManager assetManager, String path);
}
