// Stand-in for Compose's LayoutNode and its Owner under other names (app.ui.lambdas.LayoutNodeRef, NodeOwner):
// whether the node is placed, and the owner's snapshot observer (the real SnapshotStateObserver).
package app.ui.lambdas

import androidx.compose.runtime.snapshots.SnapshotStateObserver

class LayoutNodeRef(@JvmField var owner: NodeOwner?) {
    @JvmField
    var placed = false

    fun isPlaced(): Boolean = placed
}

class NodeOwner {
    val snapshotObserver = SnapshotStateObserver { it() }
}
