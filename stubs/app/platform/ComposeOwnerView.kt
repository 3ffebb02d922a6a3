// Stand-in for Compose's AndroidComposeView under another name (app.platform.ComposeOwnerView): the
// view that hosts a composition, with its drag-and-drop manager.
package app.platform

import android.content.Context
import android.view.View

open class ComposeOwnerView(context: Context) : View(context) {
    @JvmField var dragAndDropManager: Any? = null
}
