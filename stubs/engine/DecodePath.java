// Stand-in for a Glide decode step under another name: the model loader and the encoder it joins.
package engine;

import encoders.Encoder;
import loaders.ModelLoader;

public class DecodePath {
    public final ModelLoader loader;
    public final Encoder encoder;

    public DecodePath(ModelLoader loader, Encoder encoder) {
        this.loader = loader;
        this.encoder = encoder;
    }
}
