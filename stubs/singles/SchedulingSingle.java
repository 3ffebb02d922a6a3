// Stand-in for RxJava's Single operators under the name the barcode result chain uses: subscribeOn, the observeOn
// step (kind 0, the only one built) and subscribe with a success and an error consumer, each on the real Single.
package singles;

import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import reactive.TaskScheduler;

public class SchedulingSingle {
    public final Single<Object> single;

    protected SchedulingSingle(Single<Object> single) {
        this.single = single;
    }

    public SchedulingSingle(SchedulingSingle source, TaskScheduler scheduler, int kind) {
        this(source.single.observeOn(scheduler.scheduler));
    }

    public final SchedulingSingle subscribeOn(TaskScheduler scheduler) {
        return new SchedulingSingle(single.subscribeOn(scheduler.scheduler));
    }

    public final Disposable subscribe(Consumer<Object> onSuccess, Consumer<? super Throwable> onError) {
        return single.subscribe(onSuccess, onError);
    }
}
