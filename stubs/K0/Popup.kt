// Compose's PopupProperties under another name (K0.PopupProps), and a stand-in for its PopupLayout
// (K0.PopupWindowHost): update keeps the dismiss callback, the properties and the layout direction.
package K0

import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.window.PopupProperties

typealias PopupProps = PopupProperties

class PopupWindowHost {
    @JvmField
    var onDismissRequest: (() -> Any?)? = null

    @JvmField
    var properties = PopupProperties()

    @JvmField
    var direction = LayoutDirection.Ltr

    fun update(onDismissRequest: () -> Any?, properties: PopupProperties, direction: LayoutDirection) {
        this.onDismissRequest = onDismissRequest
        this.properties = properties
        this.direction = direction
    }
}
