// Stand-in for AndroidX's DrawableCompat.wrap under the name app/encoding2/NativeLibraries calls
// (app.context.DrawableHelper): hands on to the real one.
package app.context;

import android.graphics.drawable.Drawable;

import androidx.core.graphics.drawable.DrawableCompat;

public final class DrawableHelper {
    private DrawableHelper() {
    }

    public static Drawable wrap(Drawable drawable) {
        return DrawableCompat.wrap(drawable);
    }
}
