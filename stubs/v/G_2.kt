// Stand-in for Compose's detectDragGestures wiring under a shrunk name (v.G_2, made with its callbacks and the
// compiler's completion): run on a pointer-input scope, it detects drags with the real detectDragGestures and
// calls onDragStart, onDrag, onDragEnd and onDragCancel.
package v

import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.coroutines.Continuation

class G_2(
    private val onDragStart: (Offset) -> Unit,
    private val onDrag: (PointerInputChange, Offset) -> Unit,
    private val onDragEnd: () -> Unit,
    private val onDragCancel: () -> Unit,
    completion: Continuation<*>?
) : suspend (PointerInputScope) -> Unit {
    override suspend fun invoke(scope: PointerInputScope) =
        scope.detectDragGestures(onDragStart, onDragEnd, onDragCancel, onDrag)
}
