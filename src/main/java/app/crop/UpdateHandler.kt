package app.crop

// A pan-and-zoom gesture's handler (a6.e_2's): block makes the update from the gesture's pan and zoom, and
// onUpdate gets it.
class UpdateHandler(private val onUpdate: Function1<*, *>, private val block: Function2<*, *, *>) : (Any?, Any?) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(pan: Any?, zoom: Any?) {
        (onUpdate as (Any?) -> Any?)((block as (Any?, Any?) -> Any?)(pan, zoom))
    }
}
