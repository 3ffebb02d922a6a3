package listeners;

import app.logging.LogRecord;

/**
 * A log target that AppLogger hands each record to.
 */
public interface LogListener {
    void onLog(LogRecord record);
}
