// Stand-in for kotlinx.coroutines' SafeFlow under a shrunk package (L7.BlockFlow): the flow its block emits.
package L7

import I.SnapshotFlowBlock
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class BlockFlow(block: SnapshotFlowBlock) : Flow<Any?> by flow({ block.collectInto(this) })
