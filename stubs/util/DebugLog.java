// Stand-in for Lottie's internal logger as app/support/ErrorReader calls it: hands on to Lottie's Logger.
package util;

import com.airbnb.lottie.utils.Logger;

public final class DebugLog {
    private DebugLog() {
    }

    public static void warn(String message, Throwable error) {
        Logger.warning(message, error);
    }
}
