// Stand-in for Glide's LoadPath under its shrunk name (s2.B_2): the real LoadPath.
package s2;

import androidx.core.util.Pools;

import com.bumptech.glide.load.engine.LoadPath;

import java.util.List;

public class B_2 extends LoadPath<Object, Object, Object> {
    @SuppressWarnings({"unchecked", "rawtypes"})
    public B_2(Class dataClass, Class resourceClass, Class transcodeClass, List decodePaths, Pools.Pool pool) {
        super(dataClass, resourceClass, transcodeClass, decodePaths, pool);
    }
}
