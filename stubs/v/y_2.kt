// Stand-in for Compose's TransformableState under its shrunk name (v.y_2), made from its onTransformation (zoom,
// pan and rotation changes): c is isTransformInProgress, a is transform(priority, block). The real
// TransformableState does the work.
package v

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.gestures.TransformScope
import androidx.compose.foundation.gestures.TransformableState
import androidx.compose.ui.geometry.Offset

class y_2(onTransformation: (Float, Offset, Float) -> Unit) :
    TransformableState by TransformableState(onTransformation) {

    fun c(): Boolean = isTransformInProgress

    suspend fun a(priority: MutatePriority, block: suspend TransformScope.() -> Unit) = transform(priority, block)
}
