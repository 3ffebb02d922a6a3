// Stand-in for RxJava 2's SingleSubscribeOn observer under the name TaskRunner uses (operators.SubscribeObserver).
package operators;

import io.reactivex.SingleObserver;

public interface SubscribeObserver extends SingleObserver<Object> {
}
