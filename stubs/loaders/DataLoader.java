// Stand-in for Glide's ModelLoader under another name (loaders.DataLoader): the real ModelLoader.
package loaders;

import com.bumptech.glide.load.model.ModelLoader;

public interface DataLoader extends ModelLoader {
}
