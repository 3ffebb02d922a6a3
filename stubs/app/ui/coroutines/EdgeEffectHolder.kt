// Stand-in for Compose's AndroidEdgeEffectOverscrollEffect under another name (app.ui.coroutines.EdgeEffectHolder):
// the tracked pointer, the container size and the platform edge effects (normal and reversed) of each side;
// invalidating signals a redraw.
package app.ui.coroutines

import android.content.Context
import android.widget.EdgeEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.input.pointer.PointerId

class EdgeEffectHolder(context: Context) {
    var pointerId: PointerId? = null
    var pointerPosition: Offset? = null
    var containerSize: Size = Size.Zero

    val topEffect = EdgeEffect(context)
    val bottomEffect = EdgeEffect(context)
    val leftEffect = EdgeEffect(context)
    val rightEffect = EdgeEffect(context)
    val topReverseEffect = EdgeEffect(context)
    val bottomReverseEffect = EdgeEffect(context)
    val leftReverseEffect = EdgeEffect(context)
    val rightReverseEffect = EdgeEffect(context)

    val redrawSignal = mutableStateOf(Unit, neverEqualPolicy())

    fun onSizeUpdated() {
    }

    fun invalidateEffects() {
        redrawSignal.value = Unit
    }
}
