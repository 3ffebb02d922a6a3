// Stand-in for Compose's SaveableStateRegistry.canBeSaved under another name (app.pipeline.Validator).
package app.pipeline

fun interface Validator<T> {
    fun isValid(item: Any?): Boolean
}
