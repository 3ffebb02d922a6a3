/*
 * SizeChangeHandler records each new layout size on the holder. Only when the size differs from
 * the stored one does it resize all eight edge effects, then call onSizeUpdated and
 * invalidateEffects.
 */
package app.ui.coroutines

import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.toSize

internal class SizeChangeHandler(
    val owner: EdgeEffectHolder
) : (IntSize) -> Unit {
    override operator fun invoke(size: IntSize) {
        val key = size.toSize()
        // The comparison uses the stored value before it is overwritten.
        val changed = !(key == owner.containerSize)
        owner.containerSize = size.toSize()

        if (changed) {
            val w = size.width
            val h = size.height
            owner.topEffect.setSize(w, h)
            owner.bottomEffect.setSize(w, h)
            // Left and right effects receive height first, so a 300×500 container sets them to
            // 500×300.
            owner.leftEffect.setSize(h, w)
            owner.rightEffect.setSize(h, w)
            owner.topReverseEffect.setSize(w, h)
            owner.bottomReverseEffect.setSize(w, h)
            owner.leftReverseEffect.setSize(h, w)
            owner.rightReverseEffect.setSize(h, w)
        }

        if (changed) {
            owner.onSizeUpdated()
            owner.invalidateEffects()
        }
    }
}
