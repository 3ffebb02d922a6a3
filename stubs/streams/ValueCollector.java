// Stand-in for kotlinx.coroutines' FlowCollector under another name (streams.ValueCollector).
package streams;

import continuations.ContinuationHandle;

public interface ValueCollector {
    Object emit(Object value, ContinuationHandle continuation);
}
