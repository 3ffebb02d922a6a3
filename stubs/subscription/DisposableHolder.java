// Stand-in for RxJava 2's SerialDisposable-like holder under another name (subscription.DisposableHolder): holds one
// subscription; clear() disposes it.
package subscription;

import io.reactivex.disposables.Disposable;

public final class DisposableHolder {
    public Disposable handle;

    public final void clear() {
        if (handle != null) {
            handle.dispose();
            handle = null;
        }
    }
}
