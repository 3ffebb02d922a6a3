// Stand-in for RxJava 2's Observer under the name TaskRunner uses (reactive.StreamObserver).
package reactive;

import io.reactivex.Observer;

public interface StreamObserver extends Observer<Object> {
}
