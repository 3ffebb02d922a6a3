// Stand-in for Compose's Saver under another name (app.pipeline.Loader): what to save of a value.
package app.pipeline

fun interface Loader<T> {
    fun load(pipeline: Pipeline<*>, value: Any): Any?
}
