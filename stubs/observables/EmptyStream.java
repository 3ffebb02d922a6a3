// Stand-in for RxJava's ObservableEmpty under another name (observables.EmptyStream).
package observables;

import io.reactivex.Observable;

public final class EmptyStream {
    public static final Observable<Object> INSTANCE = Observable.empty();
}
