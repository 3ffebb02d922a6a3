package support;

import android.util.Log;

import app.logging.LogLevel;
import app.logging.LogRecord;

import listeners.LogListener;

/**
 * The crash-reporting log target, added at start when R.bool.enable_crashlytics is set: warnings and
 * errors go to the crash log, here the device log under the tag "Crashlytics" (no crash-reporting service
 * is reached from this build).
 */
public final class CrashReportingTree implements LogListener {
    @Override
    public void onLog(LogRecord record) {
        if (record.level.compareTo(LogLevel.Warning) >= 0) {
            Log.println(record.level == LogLevel.Warning ? Log.WARN : Log.ERROR, "Crashlytics",
                    record.tag + ": " + record.message);
        }
    }
}
