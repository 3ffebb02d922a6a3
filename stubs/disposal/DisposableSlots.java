// Stand-in for RxJava 2's DisposableHelper.replace under the name TaskRunner uses (disposal.DisposableSlots):
// hands on to the real helper.
package disposal;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;

public final class DisposableSlots {
    private DisposableSlots() {
    }

    public static boolean replace(DisposableSlot slot, Disposable disposable) {
        return DisposableHelper.replace(slot, disposable);
    }
}
