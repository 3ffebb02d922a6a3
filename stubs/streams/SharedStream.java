// Stand-in for kotlinx.coroutines' MutableSharedFlow under another name (streams.SharedStream): hands each
// value on to a real MutableSharedFlow.
package streams;

import continuations.ContinuationHandle;
import kotlinx.coroutines.flow.MutableSharedFlow;

public final class SharedStream {
    public final MutableSharedFlow<Object> flow;

    public SharedStream(MutableSharedFlow<Object> flow) {
        this.flow = flow;
    }

    public boolean tryEmit(Object value) {
        return flow.tryEmit(value);
    }

    public Object emit(Object value, ContinuationHandle continuation) {
        return flow.emit(value, continuation);
    }
}
