// Stand-in for Kotlin's coerceIn under another name (util.Ranges.clamp).
package util

object Ranges {
    @JvmStatic
    fun clamp(value: Int, min: Int, max: Int): Int = value.coerceIn(min, max)
}
