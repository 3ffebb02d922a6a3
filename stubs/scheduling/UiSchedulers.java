// Stand-in for RxAndroid 2's AndroidSchedulers under another name (scheduling.UiSchedulers).
package scheduling;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;

public final class UiSchedulers {
    public static Scheduler main() {
        return AndroidSchedulers.mainThread();
    }
}
