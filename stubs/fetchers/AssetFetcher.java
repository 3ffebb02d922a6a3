// Stand-in for Glide's AssetUriLoader under another name: the assets and the factory of its fetchers.
package fetchers;

import android.content.res.AssetManager;

public class AssetFetcher implements DataFetcher {
    public final AssetManager assetManager;
    public final Fetcher factory;

    public AssetFetcher(AssetManager assetManager, Fetcher factory) {
        this.assetManager = assetManager;
        this.factory = factory;
    }
}
