// Stands for Compose's traversable modifier nodes, their traversal action and the owner lookup under the names DispatchLambda uses.
package app.node

import app.draganddrop.DragAndDropNode

interface TraversableNode

typealias TraversalAction = androidx.compose.ui.node.TraversableNode.Companion.TraverseDescendantsAction

object NodeOwners {
    fun requireOwner(node: DragAndDropNode): Any = node.owner ?: throw IllegalStateException("This node is not attached")
}
