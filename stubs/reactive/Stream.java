// Stand-in for RxJava 2's Flowable under another name (reactive.Stream), as the app start's time sync
// uses it: transform hands each item to a function that gives a stream of its own, and merges them.
package reactive;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;

import org.reactivestreams.Publisher;

public class Stream {
    public static final int bufferSize = Flowable.bufferSize();
    public final Flowable<Object> flowable;

    public Stream(Flowable<Object> flowable) {
        this.flowable = flowable;
    }

    @SuppressWarnings("unchecked")
    public Stream transform(Function function) {
        return new Stream(flowable.flatMap(item -> (Publisher<Object>) function.apply(item)));
    }
}
