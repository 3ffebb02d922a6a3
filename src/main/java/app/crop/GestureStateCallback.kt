package app.crop

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange

// A drag's move (v.G_2's onDrag): hands the pointer's position, as a boxed offset, to the function.
class GestureStateCallback(private val kind: Int, private val fn: Function1<*, *>) : (PointerInputChange, Offset) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(change: PointerInputChange, dragAmount: Offset) {
        (fn as (i6.h_2?) -> Any?)(i6.h_2(M3.w_2.b(change.position.x, change.position.y)))
    }
}
