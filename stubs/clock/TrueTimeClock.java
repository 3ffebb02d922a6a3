// Stand-in for the TrueTime library's clock (not served by any registry here): the time of the last
// SNTP answer, carried forward by the device's monotonic clock.
package clock;

import android.os.SystemClock;

import java.util.Date;

public class TrueTimeClock {
    private static long syncedTime;
    private static long syncedElapsed;
    private static boolean initialized;

    public static boolean isInitialized() {
        return initialized;
    }

    public static Date now() {
        if (!initialized) {
            throw new IllegalStateException("TrueTime was not initialized successfully yet");
        }
        return new Date(syncedTime + SystemClock.elapsedRealtime() - syncedElapsed);
    }
}
