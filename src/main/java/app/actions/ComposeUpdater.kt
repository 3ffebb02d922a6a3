/*
 * Two-argument callback passing stored orientation, content and flags to renderContent, with its
 * first argument as the slot.
 */
package app.actions

import app.runtime.ComposableSlot
import app.support.renderContent
import kotlin.jvm.internal.Lambda

public class ComposeUpdater(
    @JvmField val horizontal: Boolean,
    @JvmField val content: Function0<*>,
    @JvmField val changed: Int,
    @JvmField val flags: Int,
) : Lambda<Unit>(2), Function2<Any?, Any?, Unit> {
    /**
     * Bit 1 is always set in changed, and the second argument is unused.
     */
    public override operator fun invoke(p1: Any?, p2: Any?): Unit = renderContent(horizontal = horizontal,
        content = content, slot = p1 as ComposableSlot, changed = changed or 1, flags = flags)
}
