// Stand-in for Compose's SaveableStateRegistryImpl under another name (app.pipeline.ValueMap): the restored
// values (origin), the registered providers by key (state) and the validator of what can be saved.
package app.pipeline

class ValueMap(origin: Map<*, *>) {
    @JvmField
    val origin: Map<Any?, Any?> = LinkedHashMap(origin)

    @JvmField
    val state: MutableMap<Any?, Entry> = LinkedHashMap()

    @JvmField
    var validator: Validator<Any?>? = null

    fun interface Provider {
        fun value(): List<Any?>
    }

    class Entry(@JvmField val key: Any?, @JvmField val value: Provider) {
        @JvmField
        var recomputed = true
    }
}
