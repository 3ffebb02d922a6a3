/*
 * Renders composable content as a two-argument (composer, changed) callback, picking the target by
 * mode. In most modes the stored value is forwarded as changed flags with bit 0 set through
 * Flags.updateChanged. In mode 2, value is instead a global list index resolved through the target
 * ItemProvider's intervals.
 */
package app.compose

import I.Composer
import I.ComposerImpl
import I.Flags
import I.StateRef
import I5.StatusViews
import J5.DialogType
import K0.RenderedView
import N3.Screens
import N3.UsbStatusScreen
import V.UiModifier
import androidx.compose.ui.platform.ComposeView
import kotlin.jvm.internal.Lambda
import x.Boxes
import app.render.ItemContent
import app.render.ItemProvider

class ComposableRenderer(
    @JvmField val value: Int,
    @JvmField val mode: Int,
    @JvmField val target: Any?
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    /**
     * Only mode 2 reads the incoming changed argument. The other modes ignore it in favour of
     * their own value.
     */
    @Suppress("UNCHECKED_CAST")
    fun renderContent(composer: Composer, changed: Int) {
        when (mode) {
            0 -> {
                (target as TransitionGroup).content(composer, Flags.updateChanged(value or 1))
            }

            1 -> {
                Boxes.render(target as UiModifier, composer, Flags.updateChanged(value or 1))
            }

            2 -> {
                // When the masked changed bits equal 2 and the composer is skipping, the whole
                // group is skipped and the item is not invoked.
                if ((changed and 0xb) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // Here the value is the item index in the whole list.
                val provider = target as ItemProvider
                // The interval containing the global index is found; e.g. value 12 in an interval
                // starting at 10 gives local index 2.
                val interval = provider.content.intervals.get(value)
                val localIndex = value - interval.startIndex
                val item = (interval.value as ItemContent).item
                // The item receives 0 as its own changed flags.
                item.invoke(provider.scope, localIndex, composer, 0)
            }

            3 -> {
                Screens.render(target as Function3<Any?, Any?, Any?, Any?>, composer, Flags.updateChanged(value or 1))
            }

            4 -> {
                (target as ComposeView).Content(composer, Flags.updateChanged(value or 1))
            }

            5 -> {
                (target as RenderedView).Content(composer, Flags.updateChanged(value or 1))
            }

            6 -> {
                StatusViews.render(target as StateRef, composer, Flags.updateChanged(value or 1))
            }

            else -> {
                UsbStatusScreen.render(target as DialogType, composer, Flags.updateChanged(value or 1))
            }
        }
    }

    override fun invoke(p1: Composer, p2: Int) {
        renderContent(p1, p2)
    }
}
