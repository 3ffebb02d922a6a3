package app.crop

import androidx.compose.ui.geometry.Offset

// A drag's start (v.G_2's onDragStart): hands where it starts, as a boxed offset, to the function.
class GestureCallback(private val kind: Int, private val fn: Function1<*, *>) : (Offset) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(start: Offset) {
        (fn as (i6.h_2?) -> Any?)(i6.h_2(M3.w_2.b(start.x, start.y)))
    }
}
