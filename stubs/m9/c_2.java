// Stand-in for an slf4j Logger under its shrunk name (m9.c_2): p() logs at debug level to Android's log.
package m9;

import android.util.Log;

public final class c_2 {
    private final String tag;

    c_2(String tag) {
        this.tag = tag;
    }

    public void p(String message) {
        Log.d(tag, message);
    }
}
