// Stand-in for Compose's detectTransformGestures wiring under a shrunk name (a6.e_2, made with its handler and the
// compiler's completion): run on a pointer-input scope, it detects pan and zoom gestures with the real
// detectTransformGestures and hands each gesture's pan (a boxed offset, i6.h_2) and zoom to the handler.
package a6

import androidx.compose.foundation.gestures.detectTransformGestures
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.coroutines.Continuation

class e_2(private val handler: (Any?, Any?) -> Unit, completion: Continuation<*>?) : suspend (PointerInputScope) -> Unit {
    override suspend fun invoke(scope: PointerInputScope) =
        scope.detectTransformGestures { _, pan, zoom, _ -> handler(i6.h_2(M3.w_2.b(pan.x, pan.y)), zoom) }
}
