// Stand-in for the runnable Fotoapparat posts to the main thread under the name TaskRunner uses
// (mainthread.PostedRunnable): runs the task it wraps.
package mainthread;

public class PostedRunnable implements Runnable {
    private final Object task;
    public final int kind;

    public PostedRunnable(Object task, int kind) {
        this.task = task;
        this.kind = kind;
    }

    @Override
    public void run() {
        ((Runnable) task).run();
    }
}
