// Stand-in for RxJava 2's SingleCreate (kind 0) and SingleJust (kind 1) under another name
// (sources.FixedTimeSource): a Single of what the source emits (e.g. app/scan/TaskDispatcher), or of the value itself.
package sources;

import io.reactivex.Single;

import io.reactivex.SingleOnSubscribe;

public final class FixedTimeSource extends TimeSource {
    @SuppressWarnings("unchecked")
    public FixedTimeSource(int kind, Object value) {
        super(kind == 0 ? Single.create((SingleOnSubscribe<Object>) value) : Single.just(value));
    }
}
