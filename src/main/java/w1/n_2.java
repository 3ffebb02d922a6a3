package w1;

import app.logging.AppLogger;
import app.logging.LogLevel;
import app.logging.LogRecord;

import listeners.LogListener;

/**
 * The work AppLogger queues on its single log thread (kind 5): one record, stamped now, kept in
 * AppLogger's buffer and handed to its listeners.
 */
public final class n_2 implements Runnable {
    private final Object first;
    private final Object second;
    private final Object third;
    private final int kind;

    public n_2(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (kind == 5) {
            LogRecord record = new LogRecord((LogLevel) first, (String) second, (String) third);
            AppLogger.INSTANCE.append(record);
            synchronized (AppLogger.INSTANCE) {
                for (LogListener listener : AppLogger.listeners) {
                    listener.onLog(record);
                }
            }
        }
    }
}
