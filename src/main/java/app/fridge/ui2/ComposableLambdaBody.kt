package app.fridge.ui2

/** The empty composable body ComposableSingletons wraps: DialogAction's empty content. */
object ComposableLambdaBody : (Any?, Any?) -> Any? by DialogAction.EMPTY_CONTENT
