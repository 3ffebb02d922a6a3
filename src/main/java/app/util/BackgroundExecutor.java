package app.util;

import android.os.HandlerThread;
import android.os.Looper;

import app.core.TaskRunner;

import handlers.MessageHandler;

import java.util.concurrent.Callable;

import tasks.Task;
import tasks.TaskCompletionSource;

public final class BackgroundExecutor {
    public static BackgroundExecutor instance;
    public static final Object lock = new Object();
    public final MessageHandler handler;

    /**
     * Runs the callable on {@link TaskExecutor}.
     *
     * @param callable The callable to run
     * @return The task of the completion source handed to the runner
     */
    public static Task submit(Callable callable) {
        TaskCompletionSource source = new TaskCompletionSource();
        TaskRunner taskExec = new TaskRunner(callable, source, 20);
        TaskExecutor task = TaskExecutor.INSTANCE;

        task.execute(taskExec);
        return source.call;
    }

    public BackgroundExecutor(Looper looper) {
        handler = new MessageHandler(looper, 2);
    }

    /**
     * Returns the shared instance, creating it on a new "MLHandler" thread on first use.
     *
     * @return The singleton instance
     */
    public static BackgroundExecutor getInstance() {
        BackgroundExecutor current;
        synchronized (lock) {
            if (instance == null) {
                HandlerThread thread = new HandlerThread("MLHandler", 9);
                thread.start();
                Looper looper = thread.getLooper();
                instance = new BackgroundExecutor(looper);
            }
            current = instance;
        }
        return current;
    }
}
