// Stands for Compose's AndroidComposeView and its drag-and-drop manager (the nodes interested in a drag) under the names DispatchLambda uses.
package app.platform

import app.draganddrop.DragAndDropNode

class DragAndDropManager {
    @JvmField val interestedNodes = mutableSetOf<DragAndDropNode>()
}

class ComposeOwnerView(@JvmField val dragAndDropManager: Any)
