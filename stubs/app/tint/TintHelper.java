// Stand-in for AndroidX's DrawableCompat tint list and tint mode under the name app/encoding2/NativeLibraries
// calls (app.tint.TintHelper): hands on to the real ones.
package app.tint;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;

import androidx.core.graphics.drawable.DrawableCompat;

public final class TintHelper {
    private TintHelper() {
    }

    public static void setTintList(Drawable drawable, ColorStateList tint) {
        DrawableCompat.setTintList(drawable, tint);
    }

    public static void setTintMode(Drawable drawable, PorterDuff.Mode mode) {
        DrawableTint.setTintMode(drawable, mode);
    }
}
