// Stand-in for the block of Compose's snapshotFlow under another name (I.SnapshotFlowBlock): emits what the
// reader reads, again each time the snapshot state it reads changes (through the real snapshotFlow).
package I

import androidx.compose.runtime.snapshotFlow
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class SnapshotFlowBlock(private val reader: () -> Any?, completion: Continuation<Any?>?) {
    suspend fun collectInto(collector: FlowCollector<Any?>) {
        collector.emitAll(snapshotFlow { reader() })
    }
}
