// Stand-in for the Context that AndroidX's ActivityResultContract receives, under the name
// app/encoding2/ActivityResultContract uses.
package activity;

import android.content.Context;
import android.content.ContextWrapper;

public class ActivityContext extends ContextWrapper {
    public ActivityContext(Context base) {
        super(base);
    }
}
