// Stand-in for Glide's DecodePath under its shrunk name (s2.n_2): the real DecodePath.
package s2;

import androidx.core.util.Pools;

import com.bumptech.glide.load.engine.DecodePath;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;

import java.util.List;

public class n_2 extends DecodePath<Object, Object, Object> {
    @SuppressWarnings({"unchecked", "rawtypes"})
    public n_2(Class dataClass, Class resourceClass, Class transcodeClass, List decoders, ResourceTranscoder transcoder,
            Pools.Pool pool) {
        super(dataClass, resourceClass, transcodeClass, decoders, transcoder, pool);
    }
}
