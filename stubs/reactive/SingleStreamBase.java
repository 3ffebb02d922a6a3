// Stand-in for RxJava 2's Single under the name TaskRunner uses (reactive.SingleStreamBase): subscribing hands
// the observer to the real Single it wraps.
package reactive;

import io.reactivex.Single;
import io.reactivex.SingleObserver;

public class SingleStreamBase implements SingleStreamSource {
    public final Single<Object> single;

    public SingleStreamBase(Single<Object> single) {
        this.single = single;
    }

    public void subscribe(SingleObserver<Object> observer) {
        single.subscribe(observer);
    }
}
