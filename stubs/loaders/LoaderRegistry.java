// Stand-in for Glide's MultiModelLoaderFactory under another name (loaders.LoaderRegistry): the loader for a
// model and data class.
package loaders;

import com.bumptech.glide.load.model.ModelLoader;

public interface LoaderRegistry {
    ModelLoader build(Class modelClass, Class dataClass);
}
