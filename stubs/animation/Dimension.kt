// Stand-in for a Compose size value (a length and its unit) under the name ParcelHelper.defaultAnimationSpec uses
// (animation.Dimension), made by DimensionFactory.create with Kotlin's default-argument mask.
package animation

class Dimension(@JvmField val value: Float, @JvmField val unit: String?)

object DimensionFactory {
    /** Kotlin's `$default` call: bit 0 of [mask] takes the default length (0), bit 1 the default unit ("dp"). */
    @JvmStatic
    fun create(value: Float, unit: String?, mask: Int): Dimension =
        Dimension(if (mask and 1 != 0) 0f else value, if (mask and 2 != 0) "dp" else unit)
}
