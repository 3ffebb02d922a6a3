/*
 * Funnels log calls from static helpers into log(level, tag, message), which queues a task built
 * from those values on one background thread, so the calling thread doesn't run the logging work.
 * Messages are dropped once the executor is shut down. The class also keeps statically shared
 * state: a listener set, an in-memory record buffer that append trims, a PublishSubject and a
 * lifecycle observer.
 */
package app.logging;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import listeners.LogListener;
import androidx.collection.ArraySet;
import androidx.collection.CircularArray;

import io.reactivex.subjects.PublishSubject;

import w1.n_2;
import kotlin.jvm.internal.Intrinsics;

public final class AppLogger {
   public static final AppLogger INSTANCE = new AppLogger();
   public static final ArraySet<LogListener> listeners = new ArraySet<>(0);
   /**
    * Oldest records first; append trims it to retainCount entries.
    */
   public static final CircularArray<LogRecord> buffer = new CircularArray<>();
   /**
    * A single thread runs queued tasks one at a time, in submission order.
    */
   public static final ExecutorService executor = Executors.newSingleThreadExecutor();
   public static final PublishSubject<LogRecord> sink = PublishSubject.create();
   /**
    * The limit append keeps. It starts at 0, so until it is set, each appended record is removed
    * again at once.
    */
   public static int retainCount;
   public static final LifecycleLogger lifecycleLogger = new LifecycleLogger();

   public static final void debug(String tag, String message) {
      // Only message is checked for null; tag is passed on unchecked.
      Intrinsics.checkNotNullParameter(message, "message");
      log(LogLevel.Debug, tag, message);
   }

   public static final void error(String tag, String message) {
      Intrinsics.checkNotNullParameter(message, "message");
      log(LogLevel.Error, tag, message);
   }

   public static final void info(String tag, String message) {
      Intrinsics.checkNotNullParameter(message, "message");
      log(LogLevel.Info, tag, message);
   }

   /**
    * Logs at Info level, for callers that give no level.
    */
   public static final void log(String tag, String message) {
      log(LogLevel.Info, tag, message);
   }

   public static final void log(LogLevel level, String tag, String message) {
      Intrinsics.checkNotNullParameter(message, "message");
      ExecutorService service = executor;
      // After shutdown, messages are dropped instead of being handed to execute, which would
      // reject them.
      if (service.isShutdown()) {
         return;
      }
      service.execute(new n_2(level, tag, message, 5));
   }

   public static final void verbose(String tag, String message) {
      Intrinsics.checkNotNullParameter(message, "message");
      log(LogLevel.Verbose, tag, message);
   }

   public static final void warning(String tag, String message) {
      Intrinsics.checkNotNullParameter(message, "message");
      log(LogLevel.Warning, tag, message);
   }

   /**
    * Synchronized because ArraySet isn't thread-safe; adding the same listener twice keeps a
    * single entry.
    */
   public final synchronized void addListener(LogListener listener) {
      listeners.add(listener);
   }

   public final synchronized void append(LogRecord logRecord) {
      buffer.addLast(logRecord);
      // drop the oldest records beyond the retained count
      int excess = buffer.size() - retainCount;
      // Example: with retainCount 100 and 101 records, removeFromStart(1) drops the single oldest
      // record.
      if (excess > 0) {
         buffer.removeFromStart(excess);
      }
   }
}
