// Stand-in for Compose's ComposerImpl internals under another name (I.ComposerImpl): the slot writer (its
// change list and whether it applies), the composition-local providers, the group counts and invalidations
// a nested recompose sets aside, and whether the composer skips (skipToGroupEnd moves past the group). The
// nested recompose itself is not modelled.
package I

class ComposerImpl {
    @JvmField
    val writer = Writer()

    @JvmField
    var providers: ProviderMap? = null

    @JvmField
    var groupCounts: Any? = null

    @JvmField
    var invalidations: Any? = null

    @JvmField
    var skipping = false

    @JvmField
    var groupsSkipped = 0

    fun skipToGroupEnd() {
        groupsSkipped++
    }

    class Writer {
        @JvmField
        var current: J.ChangeList? = null

        @JvmField
        var applying = true
    }

    companion object {
        @JvmStatic
        fun recompose(composition: ComposerImpl, invalidations: Any?, shouldPause: Any?) {
        }
    }
}

class ProviderMap(@JvmField val values: Map<Any?, Any?>)
