// Stand-in for Compose's Brush under the name ParcelHelper.defaultAnimationSpec uses (paint.Brush): a solid colour.
package paint

class Brush(@JvmField val color: Long)
