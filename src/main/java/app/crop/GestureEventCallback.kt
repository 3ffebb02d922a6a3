package app.crop

// A drag's end (kind 0, v.G_2's onDragEnd) or cancel (kind 1, onDragCancel): hands null, no position, to the
// function.
class GestureEventCallback(private val kind: Int, private val fn: Function1<*, *>) : () -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (fn as (i6.h_2?) -> Any?)(null)
    }
}
