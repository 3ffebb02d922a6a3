// Stand-in for RxJava 2's Observable under the name TaskRunner uses (reactive.StreamBase): subscribing hands
// the observer to the real Observable it wraps.
package reactive;

import io.reactivex.Observable;

public class StreamBase implements StreamSource {
    public final Observable<Object> observable;

    public StreamBase(Observable<Object> observable) {
        this.observable = observable;
    }

    public void subscribe(StreamObserver observer) {
        observable.subscribe(observer);
    }
}
