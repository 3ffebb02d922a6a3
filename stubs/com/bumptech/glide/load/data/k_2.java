// Stand-in for Glide's asset-path fetcher under a shrunk name: the assets, the path and the kind of
// data (file descriptor or stream) it opens.
package com.bumptech.glide.load.data;

import android.content.res.AssetManager;

public class k_2 {
    public final AssetManager assetManager;
    public final String path;
    public final int kind;

    public k_2(AssetManager assetManager, String path, int kind) {
        this.assetManager = assetManager;
        this.path = path;
        this.kind = kind;
    }
}
