// Stands for Compose's AndroidComposeView's drag-and-drop manager (the nodes interested in a drag) under the names DispatchLambda uses.
package app.platform

import app.draganddrop.DragAndDropNode

class DragAndDropManager {
    @JvmField val interestedNodes = mutableSetOf<DragAndDropNode>()
}
