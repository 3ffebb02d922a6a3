// Stand-in for RxAndroid's AndroidSchedulers under the name the barcode result chain calls: the main thread's scheduler.
package mainthread;

import io.reactivex.android.schedulers.AndroidSchedulers;

import reactive.TaskScheduler;

public final class MainThreadSchedulers {
    public static TaskScheduler main() {
        return new TaskScheduler(AndroidSchedulers.mainThread());
    }
}
