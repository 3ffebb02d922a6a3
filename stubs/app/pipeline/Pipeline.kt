// Stand-in for Compose's SaveableHolder (rememberSaveable's holder) under another name (app.pipeline.Pipeline):
// the saver (loader), the registry's validator, the key, the value and inputs, and the registration (job)
// that reset makes again.
package app.pipeline

class Pipeline<T>(
    @JvmField var loader: Loader<T>?,
    @JvmField var validator: Validator<T>?,
    @JvmField var key: String,
    @JvmField var value: Any?,
    @JvmField var args: Array<Any?>,
) {
    @JvmField
    var job: Any? = null

    fun reset() {
        val validator = validator
        if (validator != null && job == null) {
            job = Job()
        }
    }
}
