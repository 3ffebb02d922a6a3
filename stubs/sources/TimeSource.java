// Stand-in for RxJava 2's Single under another name (sources.TimeSource), as the app's loaders use it.
package sources;

import io.reactivex.Scheduler;

public class TimeSource extends reactive.Single {
    public TimeSource(io.reactivex.Single<Object> single) {
        super(single);
    }

    @Override
    public TimeSource runOn(Scheduler scheduler) {
        return new TimeSource(single.subscribeOn(scheduler));
    }
}
