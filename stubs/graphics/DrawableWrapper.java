// Stand-in for Glide's ResourceTranscoder under another name.
package graphics;

import engine.Resource;
import load.Options;

public interface DrawableWrapper {
    Resource wrapDrawable(Resource drawable, Options options);
}
