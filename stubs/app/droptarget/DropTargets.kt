// Stands for Compose's drop-target hit test under the name DispatchLambda uses.
package app.droptarget

import app.draganddrop.DropTargetNode
import app.geometry.Offsets

object DropTargets {
    fun containsPosition(node: DropTargetNode, position: Long): Boolean = node.bounds.contains(Offsets.x(position), Offsets.y(position))
}
