/*
 * Abstract contract that maps an input to an Intent, and a returned Intent plus result code back
 * to an output; by default it offers no synchronous result.
 */
package app.encoding2;

import android.content.Intent;

import activity.ActivityContext;
import results.SyncResult;
import kotlin.jvm.internal.Intrinsics;

public abstract class ActivityResultContract {
    public abstract Intent createIntent(ActivityContext context, Object input);

    public SyncResult getSynchronousResult(ActivityContext context, Object input) {
        Intrinsics.checkNotNullParameter(context, "context");
        return null;
    }

    public abstract Object parseResult(Intent intent, int resultCode);
}
