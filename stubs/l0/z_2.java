// Stand-in for a shrunk Compose animation type (l0.z_2) that the continuations only keep in fields.
package l0;

public final class z_2 {

    // As Compose's AwaitPointerEventScope: b waits for the next pointer event (an l0.i_2) that l0.B_2 offers;
    // once closed, it ends the waiting job.
    private final java.util.concurrent.LinkedBlockingQueue<i_2> events = new java.util.concurrent.LinkedBlockingQueue<>();
    private volatile boolean closed;

    public void offer(i_2 event) {
        events.offer(event);
    }

    public void close() {
        closed = true;
    }

    public Object b(j_2 pass) throws InterruptedException {
        while (!closed) {
            i_2 event = events.poll(50, java.util.concurrent.TimeUnit.MILLISECONDS);
            if (event != null) {
                return event;
            }
        }
        throw new java.util.concurrent.CancellationException("pointer input ended");
    }
}
