// Stand-in for RxJava 2's Observable.wrap under another name (source.FlowableSource): an Observable over a source.
package source;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;

public final class FlowableSource extends Observable<Object> {
    private final ObservableSource<Object> source;

    public FlowableSource(ObservableSource<Object> source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(Observer<? super Object> observer) {
        source.subscribe(observer);
    }
}
