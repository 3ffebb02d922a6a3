// Stand-in for kotlinx.coroutines' Flow.first(predicate) under another name (K6.Shared.firstMatching).
package K6;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class Shared {
    private Shared() {
    }

    @SuppressWarnings("unchecked")
    public static Object firstMatching(Flow flow, Function2 predicate, Object continuation) {
        return FlowKt.first(flow, predicate, (Continuation) continuation);
    }
}
