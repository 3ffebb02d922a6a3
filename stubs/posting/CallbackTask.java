// Stand-in for Fotoapparat's main-thread callback wrapper under the name TaskRunner uses (posting.CallbackTask):
// runs the callback it wraps.
package posting;

public class CallbackTask implements Runnable {
    private final Object callback;
    public final int kind;

    public CallbackTask(Object callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void run() {
        ((Runnable) callback).run();
    }
}
