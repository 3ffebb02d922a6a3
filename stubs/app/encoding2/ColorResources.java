// Stand-in for AndroidX's ContextCompat.getColor under another name (app.encoding2.ColorResources).
package app.encoding2;

import android.content.Context;

import androidx.core.content.ContextCompat;

public final class ColorResources {
    public static int getColor(Context context, int id) {
        return ContextCompat.getColor(context, id);
    }
}
