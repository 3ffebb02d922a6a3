/*
 * Static helper that sets an Outline's shape from a convex Path.
 */
package app.outline;

import android.graphics.Outline;
import android.graphics.Path;

public abstract class OutlineConvexHelper {
    public static void setConvexOutlinePath(Outline outline, Path path) {
        outline.setConvexPath(path);
    }
}
