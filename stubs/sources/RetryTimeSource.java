// Stand-in for RxJava 2's SingleMap under another name (sources.RetryTimeSource): the source's value
// passed through a function.
package sources;

import io.reactivex.functions.Function;

public final class RetryTimeSource extends TimeSource {
    @SuppressWarnings("unchecked")
    public RetryTimeSource(reactive.Single source, Function function, int kind) {
        super(source.single.map(function));
    }
}
