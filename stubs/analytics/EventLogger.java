// Stand-in for the Firebase Analytics connector's event listener under another name.
package analytics;

import android.os.Bundle;

public interface EventLogger {
    void logEvent(String origin, String name, Bundle params, long timestampInMillis);
}
