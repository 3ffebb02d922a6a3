// Stand-in for Compose's AndroidComposeView under another name (app.platform.ComposeOwnerView): the
// view that hosts a composition, with its drag-and-drop manager (the nodes interested in a drag) that
// DispatchLambda reads.
package app.platform

import android.content.Context
import android.view.View
import app.draganddrop.DragAndDropNode

class DragAndDropManager {
    @JvmField val interestedNodes = mutableSetOf<DragAndDropNode>()
}

open class ComposeOwnerView(context: Context) : View(context) {
    @JvmField val dragAndDropManager: Any = DragAndDropManager()
}
