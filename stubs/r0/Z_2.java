// Stand-in for the shared path-measuring state of Lottie's Utils under its shrunk name (r0.Z_2): a
// PathMeasure and a scratch Path per thread.
package r0;

import android.graphics.Path;
import android.graphics.PathMeasure;

public final class Z_2 {
    public final ThreadLocal<PathMeasure> pathMeasure = ThreadLocal.withInitial(PathMeasure::new);
    public final ThreadLocal<Path> tempPath = ThreadLocal.withInitial(Path::new);
}
