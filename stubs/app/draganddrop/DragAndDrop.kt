// Stands for Compose's drag-and-drop nodes and event under the names DispatchLambda uses.
package app.draganddrop

import android.graphics.RectF
import android.view.DragEvent
import app.node.TraversableNode

class DropEvent(@JvmField val dragEvent: DragEvent)

open class DragAndDropNode(private val onTransfer: (DropEvent) -> Boolean) : TraversableNode {
    @JvmField var owner: Any? = null

    fun acceptsTransfer(event: DropEvent): Boolean = onTransfer(event)
}

class DropTargetNode(@JvmField val bounds: RectF, onTransfer: (DropEvent) -> Boolean) : DragAndDropNode(onTransfer)
