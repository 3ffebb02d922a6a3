// Stand-in for a library's serial executor under the name TaskRunner uses (serial.SerialExecutor): tasks run
// one at a time, in order, on the executor it wraps; TaskRunner case 22 runs each and schedules the next.
package serial;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

import app.core.TaskRunner;

public final class SerialExecutor implements Executor {
    public final AtomicReference<Thread> runningThread = new AtomicReference<>();
    private final Executor executor;
    private final ArrayDeque<Runnable> queue = new ArrayDeque<>();
    private Runnable active;

    public SerialExecutor(Executor executor) {
        this.executor = executor;
    }

    @Override
    public synchronized void execute(Runnable command) {
        queue.offer(new TaskRunner(command, 22, this));
        if (active == null) {
            scheduleNext();
        }
    }

    public synchronized void scheduleNext() {
        active = queue.poll();
        if (active != null) {
            executor.execute(active);
        }
    }
}
