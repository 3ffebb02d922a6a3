// Stand-in for the Runnable that Fotoapparat posts to the main thread: runs the function it is given.
package x6;

import kotlin.jvm.functions.Function0;

public final class TaskRunnable implements Runnable {
    private final Function0<?> task;
    private final int kind;

    public TaskRunnable(Function0<?> task, int kind) {
        this.task = task;
        this.kind = kind;
    }

    @Override
    public void run() {
        task.invoke();
    }
}
