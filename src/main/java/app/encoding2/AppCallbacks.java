/*
 * Base class with empty initialize, onStart and onStop hooks for subclasses to override.
 */
package app.encoding2;

import android.content.Context;

public abstract class AppCallbacks {
    public void initialize(Context context, com.bumptech.glide.c_2 glide) {
    }

    public void onStart() {
    }

    public void onStop() {
    }
}
