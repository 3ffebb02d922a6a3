// Stand-in for RxJava 2's Single under another name (reactive.Single), as the app start's time sync uses it.
package reactive;

import io.reactivex.Scheduler;

import observers.Disposable;

public class Single {
    public final io.reactivex.Single<Object> single;

    public Single(io.reactivex.Single<Object> single) {
        this.single = single;
    }

    public Single runOn(Scheduler scheduler) {
        return new Single(single.subscribeOn(scheduler));
    }

    public void subscribe(Disposable observer) {
        single.subscribe(observer);
    }
}
