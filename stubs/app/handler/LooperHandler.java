// Stand-in for Play services' looper-bound handler (HandlerWrapper) under the name
// app/encoding2/NativeLibraries.checkMainThread takes (app.handler.LooperHandler).
package app.handler;

import android.os.Handler;
import android.os.Looper;

public class LooperHandler extends Handler {
    public LooperHandler(Looper looper) {
        super(looper);
    }
}
