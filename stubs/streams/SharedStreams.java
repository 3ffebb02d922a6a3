// Stand-in for kotlinx.coroutines' MutableSharedFlow factory under another name (streams.SharedStreams);
// the last argument is the Kotlin default-argument mask, which names no value.
package streams;

import channels.OverflowPolicy;
import kotlinx.coroutines.flow.SharedFlowKt;

public final class SharedStreams {
    private SharedStreams() {
    }

    public static SharedStream create(int replay, int extraBufferCapacity, OverflowPolicy overflow, int mask) {
        return new SharedStream(SharedFlowKt.MutableSharedFlow(replay, extraBufferCapacity, overflow.overflow));
    }
}
