// Stand-in for Compose's SaveableStateRegistry.Entry under another name (app.pipeline.Job): a registration
// that can be cancelled.
package app.pipeline

class Job {
    @JvmField
    var cancelled = false

    fun cancel() {
        cancelled = true
    }
}
