// Stand-in for an slf4j Logger (JNode's logging) under the name app/blockcache uses: writes to Android's log
// under its tag.
package logging;

import android.util.Log;

public final class EventLog {
    private final String tag;

    EventLog(String tag) {
        this.tag = tag;
    }

    public void debug(String message) {
        Log.d(tag, message);
    }

    public void error(String message, Throwable error) {
        Log.e(tag, message, error);
    }
}
