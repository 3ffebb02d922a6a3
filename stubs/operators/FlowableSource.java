// Stand-in for RxJava 2's FlowableFromObservable under another name (operators.FlowableSource): an
// Observable source seen as a Flowable, buffering what its subscriber has not requested yet.
package operators;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import org.reactivestreams.Subscriber;

public final class FlowableSource extends Flowable<Object> {
    private final Flowable<Object> flowable;

    @SuppressWarnings("unchecked")
    public FlowableSource(ObservableSource source) {
        this.flowable = Observable.wrap((ObservableSource<Object>) source).toFlowable(BackpressureStrategy.BUFFER);
    }

    @Override
    protected void subscribeActual(Subscriber<? super Object> subscriber) {
        flowable.subscribe(subscriber);
    }
}
