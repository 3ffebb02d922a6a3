// Stand-in for RxJava 2's SingleFromCallable (kind 0) and SingleJust (kind 1) under another name
// (sources.FixedTimeSource): a Single of what the callable returns, or of the value itself.
package sources;

import io.reactivex.Single;

import java.util.concurrent.Callable;

public final class FixedTimeSource extends TimeSource {
    @SuppressWarnings("unchecked")
    public FixedTimeSource(int kind, Object value) {
        super(kind == 0 ? Single.fromCallable((Callable<Object>) value) : Single.just(value));
    }
}
