// Stand-in for RxJava's Observable.just under another name (streams.Stream).
package streams;

import io.reactivex.Observable;

public final class Stream {
    public static <T> Observable<T> just(T item) {
        return Observable.just(item);
    }
}
