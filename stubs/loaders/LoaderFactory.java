// Stand-in for Glide's ModelLoaderFactory under another name (loaders.LoaderFactory); the real factory's build
// hands on to it with the real MultiModelLoaderFactory as the registry.
package loaders;

import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

public interface LoaderFactory extends ModelLoaderFactory {
    DataLoader createDecoder(LoaderRegistry factories);

    @Override
    default ModelLoader build(MultiModelLoaderFactory factories) {
        return createDecoder(factories::build);
    }

    @Override
    default void teardown() {
    }
}
