// Stand-in for Compose's press-gesture scope under its shrunk name (app.view.h0_2): whether the press was released (v) or cancelled (u), and the signal (w) that wakes its waiter.
package app.view;

public final class h0_2 {
    public boolean v;
    public boolean u;
    public final Signal w = new Signal();

    /** A one-shot signal; f releases whoever waits. */
    public static final class Signal {
        public final kotlinx.coroutines.CompletableDeferred<Object> done = kotlinx.coroutines.CompletableDeferredKt.CompletableDeferred(null);

        public void f(Object value) {
            done.complete(value);
        }
    }
}
