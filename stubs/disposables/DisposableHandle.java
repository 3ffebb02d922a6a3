// Stand-in for RxJava 2's Disposable under the name TaskRunner uses (disposables.DisposableHandle): hands on to
// the real Disposable it wraps.
package disposables;

import io.reactivex.disposables.Disposable;

public class DisposableHandle implements Disposable {
    private final Disposable disposable;

    public DisposableHandle(Disposable disposable) {
        this.disposable = disposable;
    }

    @Override
    public void dispose() {
        disposable.dispose();
    }

    @Override
    public boolean isDisposed() {
        return disposable.isDisposed();
    }
}
