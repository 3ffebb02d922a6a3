// Stand-in for Fotoapparat's main-thread executor under the name TaskRunner uses (mainthread.MainThread): a
// handler on the main looper.
package mainthread;

import android.os.Handler;
import android.os.Looper;

public final class MainThread {
    public static final Handler handler = new Handler(Looper.getMainLooper());

    private MainThread() {
    }
}
