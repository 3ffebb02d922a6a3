// Stand-in for Kotlin's Map.toMutableMap under another name (app.util.MapUtils).
package app.util

object MapUtils {
    @JvmStatic
    fun copyOf(map: Map<Any?, Any?>): MutableMap<Any?, Any?> = LinkedHashMap(map)
}
