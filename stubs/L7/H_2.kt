// Stand-in for kotlinx.coroutines' MutableSharedFlow under a shrunk name (L7.H_2): a is the factory
// MutableSharedFlow(replay, extraBufferCapacity, onBufferOverflow) with the compiler's default-argument mask;
// i is tryEmit. The real shared flow does the work.
package L7

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow

class H_2 private constructor(flow: MutableSharedFlow<Any?>) : MutableSharedFlow<Any?> by flow {

    fun i(value: Any?): Boolean = tryEmit(value)

    companion object {
        @JvmStatic
        fun a(replay: Int, extraBufferCapacity: Int, onBufferOverflow: BufferOverflow?, mask: Int): H_2 = H_2(
            MutableSharedFlow(
                if (mask and 1 != 0) 0 else replay,
                if (mask and 2 != 0) 0 else extraBufferCapacity,
                if (mask and 4 != 0 || onBufferOverflow == null) BufferOverflow.SUSPEND else onBufferOverflow
            )
        )
    }
}
